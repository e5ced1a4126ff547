/*
 * Composable content for a card that places its parts through a slot layout. On each run that is
 * not skipped, it keeps one coroutine scope remembered across recompositions, applies a full
 * fraction to the modifier, and packs the stored style and animation values into a
 * SheetHeaderContent lambda passed as one slot. Every other value comes from the constructor and
 * is passed on unchanged; only the coroutine scope is created here.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressCardContent implements Function2 {
    public final Modifier modifier;
    /**
     * Handed directly to SlotLayout as its second argument, not through the header lambda.
     */
    public final ComposableLambda contentColor;
    /**
     * Maps ConstraintUtils to ConstraintUtils and goes straight to SlotLayout beside contentColor.
     */
    public final Function1<ConstraintUtils, ConstraintUtils> onLayout;
    public final float elevation;
    public final boolean enabled;
    public final boolean animated;
    public final BackdropScaffoldState style;
    public final ScrollableState<VisibilityMode> items;
    public final TimelineFactory state;
    /**
     * The start and end pairs for color, alpha and scale are stored only so they can be passed to
     * SheetHeaderContent in this same order.
     */
    public final long startColor;
    public final long endColor;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScale;
    public final float endScale;
    public final ComposableLambda overlay;
    /**
     * Passed to SheetHeaderContent just before content, after overlay.
     */
    public final long tint;
    /**
     * Receives a ThemeState, the composer and an Integer, and is the last argument given to
     * SheetHeaderContent.
     */
    public final Function3<ThemeState, Composer, Integer, Unit> content;

    public ProgressCardContent(Modifier modifier,
                               ComposableLambda contentColor,
                               Function1 onLayout,
                               float elevation,
                               boolean enabled,
                               boolean animated,
                               BackdropScaffoldState style,
                               ScrollableState items,
                               TimelineFactory state,
                               long startColor,
                               long endColor,
                               float startAlpha,
                               float endAlpha,
                               float startScale,
                               float endScale,
                               ComposableLambda overlay,
                               long tint,
                               Function3 content) {
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.onLayout = onLayout;
        this.elevation = elevation;
        this.enabled = enabled;
        this.animated = animated;
        this.style = style;
        this.items = items;
        this.state = state;
        this.startColor = startColor;
        this.endColor = endColor;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScale = startScale;
        this.endScale = endScale;
        this.overlay = overlay;
        this.tint = tint;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();

        // shouldExecute gets whether the low two bits of the flags differ from 2, plus the low
        // bit; flags 2 give false and 0, so the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // When rememberedValue returns Composer.Companion.a, a scope is created with
            // EmptyCoroutineContext and stored with updateRememberedValue; later runs get that
            // stored scope back, so the header lambda sees the same scope on every recomposition.
            Object o$iv = composer.rememberedValue();
            if (o$iv == Composer.Companion.a) {
                o$iv = SideEffectRunner.createScope(EmptyCoroutineContext.b, composer);
                composer.updateRememberedValue(o$iv);
            }
            CoroutineScope scope = (CoroutineScope) o$iv;

            Modifier sizedModifier = PaddingModifier.fillFraction(modifier, 1.0F);
            // Fields are copied into locals so the header lambda captures their current values in
            // the order its constructor expects.
            long tint = this.tint;
            Function3<ThemeState, Composer, Integer, Unit> content = this.content;
            float elevation = this.elevation;
            boolean enabled = this.enabled;
            boolean animated = this.animated;
            BackdropScaffoldState style = this.style;
            ScrollableState<VisibilityMode> items = this.items;
            TimelineFactory state = this.state;
            long startColor = this.startColor;
            long endColor = this.endColor;
            float startAlpha = this.startAlpha;
            float endAlpha = this.endAlpha;
            float startScale = this.startScale;
            float endScale = this.endScale;
            ComposableLambda overlay = this.overlay;

            // The lambda is built with a fixed integer key and this composer, and it holds the
            // remembered scope together with all the copied values.
            ComposableLambda lx = ComposeLambdas.composableLambda(
                    -323178911,
                    new SheetHeaderContent(
                            elevation,
                            enabled,
                            animated,
                            style,
                            items,
                            scope,
                            state,
                            startColor,
                            endColor,
                            startAlpha,
                            endAlpha,
                            startScale,
                            endScale,
                            overlay,
                            tint,
                            content
                    ),
                    composer
            );

            // Only the sized modifier, contentColor, onLayout and the header lambda go to
            // SlotLayout directly; every other value reaches it only through that lambda.
            RevealSlotsKt.SlotLayout(sizedModifier, contentColor, onLayout, lx, composer, 3120);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
