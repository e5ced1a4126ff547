/*
 * Passes the given semantics receiver to DialogHelperKt.applyValue with 0, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearModifierAction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // A non-SemanticsPropertyReceiver argument throws ClassCastException.
        SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) value;
        DialogHelperKt.applyValue(event, 0);
        return Unit.INSTANCE;
    }
}
