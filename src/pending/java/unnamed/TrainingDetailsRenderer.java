/*
 * Restart lambda that draws TrainingMetricsKt.PowerCard again with the stored model, option
 * source, enabled flag and navigator each time it is invoked.
 */
package unnamed;

import com.jalrilia.training.TrainingDetailsModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingDetailsRenderer implements Function2 {
    public final TrainingDetailsModel model;
    public final OptionSource state;
    public final boolean enabled;
    public final Navigator callbacks;
    public final int changed;

    public TrainingDetailsRenderer(TrainingDetailsModel trainingDetailsModel, OptionSource optionSource, boolean z, Navigator navigator, int i) {
        this.model = trainingDetailsModel;
        this.state = optionSource;
        this.enabled = z;
        this.callbacks = navigator;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The saved flags get their lowest bit set before updateChangedFlags, so 6 becomes 7; the
        // Integer argument from the composer is unboxed but not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TrainingMetricsKt.PowerCard(this.model, this.state, this.enabled, this.callbacks, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
