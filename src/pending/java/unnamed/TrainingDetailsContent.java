/*
 * Restart lambda that calls TrainingMetricsKt.CadenceCard again with the model, option source,
 * enabled flag and callbacks captured at construction. It passes the composer it receives and
 * changed bits built from the stored value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.training.TrainingDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingDetailsContent implements Function2 {
    public final TrainingDetailsModel model;
    public final OptionSource state;
    public final boolean enabled;
    public final Navigator callbacks;
    public final int changed;

    public TrainingDetailsContent(TrainingDetailsModel model, OptionSource state, boolean enabled, Navigator callbacks, int changed) {
        this.model = model;
        this.state = state;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed argument is only null-checked. Stored 0 becomes 1 and is passed
        // through updateChangedFlags.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TrainingMetricsKt.CadenceCard(model, state, enabled, callbacks, composer2, changed2);
        return Unit.a;
    }
}
