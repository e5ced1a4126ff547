/*
 * Recomposition restart lambda for AnimatedControlledInteractive. It keeps the modifier, the
 * enabled and selected flags, the click callback, the content and both masks from the original
 * call. invoke replays that call with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ControlledContent implements Function2 {
    public final Modifier $this_AnimatedControlledInteractive;
    public final boolean $enabled;
    public final boolean $selected;
    public final Function0 $onClick;
    public final ComposableLambda $content;
    public final int $$changed;
    /**
     * Default-argument mask, forwarded unchanged on every replay.
     */
    public final int $$default$1;

    public ControlledContent(Modifier $this_AnimatedControlledInteractive, boolean $enabled, boolean $selected, Function0 $onClick, ComposableLambda $content, int $changed, int $changedDefaults2) {
        this.$this_AnimatedControlledInteractive = $this_AnimatedControlledInteractive;
        this.$enabled = $enabled;
        this.$selected = $selected;
        this.$onClick = $onClick;
        this.$content = $content;
        this.$$changed = $changed;
        this.$$default$1 = $changedDefaults2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a it = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the saved change mask, and the result goes through updateChangedFlags
        // before it becomes the replayed call's change mask.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ControlledInteractive.AnimatedControlledInteractive(this.$this_AnimatedControlledInteractive, this.$enabled, this.$selected, this.$onClick, this.$content, it, $changed$iv, this.$$default$1);
        return Unit.INSTANCE;
    }
}
