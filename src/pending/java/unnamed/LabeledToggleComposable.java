/*
 * Wraps one labeled-toggle call as a two-argument composable lambda: the constructor captures a
 * modifier, checked value and label, and invoke casts its first argument to a Composer and
 * forwards those captured values to WorkoutItemComposables.labeledToggle.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledToggleComposable implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final String label;

    /**
     * The int argument is not stored.
     */
    public LabeledToggleComposable(Modifier modifier, boolean z, String str, int i) {
        this.modifier = modifier;
        this.checked = z;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are discarded; the child always receives changedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The fields are final, so every invocation shows the same checked value and label;
        // showing a different value takes a new instance.
        WorkoutItemComposables.labeledToggle(this.modifier, this.checked, this.label, composer, flags);
        return Unit.INSTANCE;
    }
}
