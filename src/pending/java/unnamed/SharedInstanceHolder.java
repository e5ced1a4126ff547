package unnamed;

public final class SharedInstanceHolder {
    /**
     * Process-wide static holder. It is null until assigned and unsynchronised.
     */
    public static AppStore instance;
}
