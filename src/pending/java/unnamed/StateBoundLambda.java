/*
 * Captures a control type and a position and composes ControlIcons.ControlIcon with them when
 * invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class StateBoundLambda implements Function2 {
    public final int position;
    public final ControlType state;

    public StateBoundLambda(ControlType controlType, int position, int i) {
        this.state = controlType;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed flags are fixed at 1 through updateChangedFlags, whatever the Integer
        // argument holds.
        ControlIcons.ControlIcon(this.state, this.position, composer, Separators.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
