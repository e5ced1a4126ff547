/*
 * Callable composable content that stores a modifier, dial state, interaction source, enabled flag
 * and changed bits, and renders ChipContent.Chip with them when invoked. The second invoke
 * argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper16 implements Function2 {
    public final Modifier modifier;
    public final ClockDialState dialState;
    public final InteractionSource interactionSource;
    public final boolean enabled;
    public final int changed;

    public ContentWrapper16(final int changed, final ClockDialState dialState, final Modifier modifier, final InteractionSource interactionSource, final boolean enabled) {
        this.modifier = modifier;
        this.dialState = dialState;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The stored changed bits are ORed with 0x1 before updateChangedFlags. The argument order
        // differs from the field order: flags, dial state, modifier, interaction source, composer,
        // then the enabled flag last.
        ChipContent.Chip(RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.dialState, this.modifier, this.interactionSource, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
