package unnamed;

public final class ComposableSingletons {
    public static final ComposableContent4 HEADER_LAMBDA;
    public static final ComposableContent4 BUTTON_CONTENT_LAMBDA;
    public static final ComposableContent4 BUTTON_LABEL_LAMBDA;

    static {
        // Holders are built once at class load, so all callers share the same instances.
        HEADER_LAMBDA = new ComposableContent4(new HeaderContent(), false, 1407383581);
        BUTTON_CONTENT_LAMBDA = new ComposableContent4(new ButtonContentLambda2(), false, -1298645253);
        new ComposableContent4(new SubtitleContent(), false, 191810511);
        BUTTON_LABEL_LAMBDA = new ComposableContent4(new ButtonLabelContent(), false, 152780249);
        new ComposableContent4(new IconContent(), false, -1307119699);
    }
}
