package unnamed;

public final class ComposableDefaults3 {
    public static final ComposableContent4 contentLambda;

    static {
        // Built once at class load and shared by every caller.
        ComposableContent4 content = new ComposableContent4(new GradientBoxContent(), false, -715267369);
        contentLambda = content;
    }
}
