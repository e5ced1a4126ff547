package unnamed;

/**
 * Each shared content instance is built once during class initialization and reused by every
 * caller. Each integer passed alongside is fixed per instance.
 */
public final class CachedComposables {
    public static final ComposableContent4 ButtonComposable;
    public static final ComposableContent4 CardComposable;
    public static final ComposableContent4 ChipComposable;
    public static final ComposableContent4 DialogComposable;
    public static final ComposableContent4 IconComposable;
    public static final ComposableContent4 LabelComposable;
    public static final ComposableContent4 SurfaceComposable;
    public static final ComposableContent4 TooltipComposable;

    static {
        ButtonLambda buttonLambda = new ButtonLambda();
        // Each field holds the lambda built just above it, not the lambda with a matching name.
        // For example, CardComposable holds SizedIconLambda and ChipComposable holds DialogLambda.
        // Keep the pairing as written.
        ButtonComposable = new ComposableContent4(buttonLambda, false, -661002768);
        SizedIconLambda iconLambda = new SizedIconLambda();
        CardComposable = new ComposableContent4(iconLambda, false, -250920607);
        CardLambda cardLambda = new CardLambda();
        DialogComposable = new ComposableContent4(cardLambda, false, 1909905222);
        DialogLambda dialogLambda = new DialogLambda();
        ChipComposable = new ComposableContent4(dialogLambda, false, -1079833004);
        PlaceholderComposable2 placeholderComposable2 = new PlaceholderComposable2();
        IconComposable = new ComposableContent4(placeholderComposable2, false, -774806865);
        ChipLambda chipLambda = new ChipLambda();
        LabelComposable = new ComposableContent4(chipLambda, false, -1839187531);
        ScopedContentLambda2 scopedContentLambda2 = new ScopedContentLambda2();
        SurfaceComposable = new ComposableContent4(scopedContentLambda2, false, -1091928406);
        EmptyContentLambda emptyContentLambda = new EmptyContentLambda();
        TooltipComposable = new ComposableContent4(emptyContentLambda, false, -673172461);
    }
}
