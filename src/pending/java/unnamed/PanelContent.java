/*
 * Wraps a boolean and a callback as a two-argument composable lambda. Each invoke passes them to
 * TrainingComposables3.ConfirmDialog and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
    public final boolean value;
    public final Function1 onValueChange;

    public PanelContent(boolean value, Function1 onValueChange, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // The second argument is ignored. The changed value passed on always comes from the
        // constant 49.
        int changed = fo5.b(49);
        TrainingComposables3.ConfirmDialog(this.value, this.onValueChange, composer, changed);
        return Unit.INSTANCE;
    }
}
