package unnamed;

public final class DefaultConfig3 {
    /**
     * Built once at class initialization and shared by every user of this field.
     */
    public static final ComposableContent4 content = new ComposableContent4(new LoadingIndicatorContent2(), false, 1065676084);
}
