/*
 * Captures the arguments of an OptionRow call and replays them when this Function2 is invoked with
 * a composer, so the row is drawn again from the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionRowRecomposer implements Function2 {
    public final boolean isEnabled;
    public final OptionState state;
    public final Modifier modifier;
    public final OptionStyle style;
    public final OptionSlot leadingSlot;
    public final OptionSlot trailingSlot;
    /**
     * The changed flags from the original call, reused on every replay.
     */
    public final int changedFlags;

    public OptionRowRecomposer(boolean enabled, OptionState state, Modifier modifier, OptionStyle style, OptionSlot leadingSlot, OptionSlot trailingSlot, int flags) {
        this.isEnabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.style = style;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.changedFlags = flags;
    }

    @Override
        public final Object invoke(Object composer, Object changed) {
            Composer composer2 = (Composer) composer;
            ((Integer) changed).getClass();
            // The incoming changed value is only null-checked. Instead, the stored flags with bit
            // 0 set go through updateChangedFlags; for example, a stored 6 becomes 7 before that
            // call.
            final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

            OptionRowKt.OptionRow(this.isEnabled, this.state, this.modifier, this.style, this.leadingSlot, this.trailingSlot, composer2, changedFlags);
            return Unit.INSTANCE;
        }
}
