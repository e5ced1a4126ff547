/*
 * Holds the arguments for a call to ActionButtonComposables.ActionButton and replays that call
 * when Compose invokes it with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker2 implements Function2 {
    public final Function0 $icon;
    public final mae $modifier;
    public final boolean $enabled;
    public final ActionButtonColors $colors;
    public final TimelineFactory $shape;
    public final Function2 $content;
    /**
     * This field is what goes into the changed-flags slot of the call, not a color argument.
     */
    public final int $contentColor;
    /**
     * This field is passed as the last int argument, after the changed flags.
     */
    public final int $tonalElevation;

    public ComposeContentInvoker2(Function0 $icon, mae $modifier, boolean $enabled,
                           ActionButtonColors $colors, TimelineFactory $shape, Function2 $content,
                           int $contentColor, int $tonalElevation) {
        this.$icon = $icon;
        this.$modifier = $modifier;
        this.$enabled = $enabled;
        this.$colors = $colors;
        this.$shape = $shape;
        this.$content = $content;
        this.$contentColor = $contentColor;
        this.$tonalElevation = $tonalElevation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // $contentColor is ORed with 1 before updateChangedFlags processes it. For example, 6 | 1
        // gives 7, which sets the lowest bit.
        ActionButtonComposables.ActionButton(this.$icon, this.$modifier, this.$enabled, this.$colors, this.$shape, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$contentColor | 1), this.$tonalElevation);
        return Unit.INSTANCE;
    }
}
