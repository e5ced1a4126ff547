package unnamed;

public interface Sentinel {
    final class SentinelImpl implements Sentinel {
        /**
         * One shared instance. Compare against it by identity.
         */
        public static final Sentinel.SentinelImpl INSTANCE = new Sentinel.SentinelImpl();
    }
}
