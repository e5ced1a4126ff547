/*
 * Holds every argument of one SliderContent.Slider call and repeats that call with whatever
 * composer invoke is handed. The constructor copies the values into final fields. invoke forwards
 * them in the original parameter order, after checking that the second argument is a non-null
 * Integer. Only the changed flags are altered on the way through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays SliderContent.Slider with the captured arguments when its scope restarts.
 */
public final class ComposeLambdaInvoker2 implements Function2 {
    public final Measurer2 measurer;
    public final Function1 onChange;
    public final float endFraction;
    public final tog paddingValues;
    public final boolean enabled;

    /**
     * Holds the $default bitmask, which says which optional Slider parameters were left at their
     * defaults; it is forwarded without change.
     */
    public final int defaultChanged;

    public final mae modifier;
    /**
     * Holds the caller's $changed flags; invoke sets bit 1 before forwarding, so a stored 6
     * becomes 7.
     */
    public final int changed;
    public final FocusHandle focusState;
    public final AmountProcessor amountProcessor;
    public final LazyItemState state;
    /**
     * startFraction and endFraction reach Slider as consecutive float arguments in that order, so
     * swapping the fields would swap the range ends.
     */
    public final float startFraction;

    /**
     * Parameter names differ from the fields they fill: timeTicker sets state, hideLabels sets
     * enabled, animateProgress sets onChange.
     */
    public ComposeLambdaInvoker2(LazyItemState timeTicker, Measurer2 timeLabelFactory, mae modifier,
                                 tog paddingValues, AmountProcessor processor,
                                 boolean hideLabels, FocusHandle focusState,
                                 float startFraction, float endFraction,
                                 Function1 animateProgress, int $changed, int $default) {
        ggg vertical = ggg.Vertical;
        this.state = timeTicker;
        this.measurer = timeLabelFactory;
        this.modifier = modifier;
        this.paddingValues = paddingValues;
        this.amountProcessor = processor;
        this.enabled = hideLabels;
        this.focusState = focusState;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.onChange = animateProgress;
        this.changed = $changed;
        this.defaultChanged = $default;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ggg vertical = ggg.Vertical;
        ((Integer) changedFlags).getClass();
        // changed | 1 sets the low force bit, so the restarted Slider re-runs instead of skipping.
        // Default flags are passed through as-is.
        SliderContent.Slider(
                this.state,
                measurer,
                modifier,
                paddingValues,
                amountProcessor,
                enabled,
                focusState,
                startFraction,
                endFraction,
                onChange,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaultChanged);
        // Unit is returned because the composable call's only result is its effect on the
        // composition.
        return Unit.INSTANCE;
    }
}
