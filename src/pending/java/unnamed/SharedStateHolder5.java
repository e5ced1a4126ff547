package unnamed;

public final class SharedStateHolder5 {
    /**
     * A process-wide mutable slot; it holds null until something assigns it.
     */
    public static AppStore instance;
}
