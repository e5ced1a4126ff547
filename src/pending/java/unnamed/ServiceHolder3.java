package unnamed;

public final class ServiceHolder3 {
    /**
     * Static and mutable; reads see null until something assigns it.
     */
    public static AppStore instance;
}
