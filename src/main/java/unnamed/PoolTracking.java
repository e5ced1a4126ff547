package unnamed;

/** The in-pool flag that FactoryPools keeps for each Poolable instance. */
public final class PoolTracking {
    public static final class State {
        public volatile boolean isInPool;
    }
}
