/*
 * Recomposition lambda that re-invokes MetricTile with the captured navigator, theme, training
 * data, enabled flag, training state and title. It ignores the incoming flag argument, ORs 1 into
 * the stored changedFlags before calling updateChangedFlags, and passes defaultFlags through
 * unchanged.
 */
package unnamed;

import com.jalrilia.training.JalriliaTrainingData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingContent2 implements Function2 {
    public final OptionSource navigator;
    public final MetricType2 theme;
    public final JalriliaTrainingData training;
    public final boolean enabled;
    public final Navigator trainingState;
    public final String title;
    public final int changedFlags;
    public final int defaultFlags;

    public TrainingContent2(OptionSource navigator, MetricType2 theme, JalriliaTrainingData trainingAvailable, boolean mute, Navigator trainingState, String heading, int changedFlags, int defaultFlags) {
        this.navigator = navigator;
        this.theme = theme;
        this.training = trainingAvailable;
        // The constructor's mute argument is stored in enabled and forwarded as MetricTile's
        // fourth argument.
        this.enabled = mute;
        this.trainingState = trainingState;
        // The heading argument becomes title, which is MetricTile's sixth argument.
        this.title = heading;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer=(Composer)o;
        int i=1;
        ((Integer)o1).intValue();
        i = RecomposeScopeImplKt.updateChangedFlags(i | changedFlags);
        TrainingMetricsKt.MetricTile(navigator, theme, training, enabled, trainingState, title, composer, i, defaultFlags);
        return Unit.INSTANCE;
    }

}
