package unnamed;

public final class DefaultContentHolder {
    public static final ComposableContent4 DefaultContent;

    static {
        // Built once when the class loads and shared by every reader of DefaultContent.
        ComposableBlockInvoker content = new ComposableBlockInvoker(0);
        DefaultContent = new ComposableContent4(content, false, 920102234);
    }
}
