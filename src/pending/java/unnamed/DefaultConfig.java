package unnamed;

public final class DefaultConfig {

    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final ComposableContent4 content = new ComposableContent4(new ComposableFactory(), false, -1264660560);
}
