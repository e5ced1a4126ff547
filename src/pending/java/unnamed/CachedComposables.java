/*
 * Creates eight ComposableLambda singletons once, when the class loads, each wrapping a newly
 * built lambda object under a fixed integer key with tracking off, so callers share these
 * instances. The pairing of fields to wrapped classes is set only here and mostly does not follow
 * the names: CardComposable wraps SizedIconLambda, DialogComposable wraps CardLambda,
 * ChipComposable wraps DialogLambda, IconComposable wraps PlaceholderComposable2, LabelComposable
 * wraps ChipLambda, SurfaceComposable wraps ScopedContentLambda2 and TooltipComposable wraps
 * EmptyContentLambda.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class CachedComposables {
    public static final ComposableLambda ButtonComposable;
    public static final ComposableLambda CardComposable;
    public static final ComposableLambda ChipComposable;
    public static final ComposableLambda DialogComposable;
    public static final ComposableLambda IconComposable;
    public static final ComposableLambda LabelComposable;
    public static final ComposableLambda SurfaceComposable;
    public static final ComposableLambda TooltipComposable;

    static {
        ButtonLambda buttonLambda = new ButtonLambda();
        // Keys must stay distinct and unchanged, because the runtime uses them to identify each
        // lambda's group.
        ButtonComposable = ComposableLambdaKt.composableLambdaInstance(-661002768, false, buttonLambda);
        SizedIconLambda iconLambda = new SizedIconLambda();
        CardComposable = ComposableLambdaKt.composableLambdaInstance(-250920607, false, iconLambda);
        CardLambda cardLambda = new CardLambda();
        DialogComposable = ComposableLambdaKt.composableLambdaInstance(1909905222, false, cardLambda);
        DialogLambda dialogLambda = new DialogLambda();
        ChipComposable = ComposableLambdaKt.composableLambdaInstance(-1079833004, false, dialogLambda);
        PlaceholderComposable2 placeholderComposable2 = new PlaceholderComposable2();
        IconComposable = ComposableLambdaKt.composableLambdaInstance(-774806865, false, placeholderComposable2);
        ChipLambda chipLambda = new ChipLambda();
        LabelComposable = ComposableLambdaKt.composableLambdaInstance(-1839187531, false, chipLambda);
        ScopedContentLambda2 scopedContentLambda2 = new ScopedContentLambda2();
        SurfaceComposable = ComposableLambdaKt.composableLambdaInstance(-1091928406, false, scopedContentLambda2);
        EmptyContentLambda emptyContentLambda = new EmptyContentLambda();
        TooltipComposable = ComposableLambdaKt.composableLambdaInstance(-673172461, false, emptyContentLambda);
    }
}
