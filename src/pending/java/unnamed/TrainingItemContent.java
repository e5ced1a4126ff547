/*
 * Replays TrainingMetricsKt.TrainingMetric with the option source, metric type, training data,
 * selection, navigator and label captured from one earlier call. The change flags and the defaults
 * mask are both stored, so each replay passes its arguments the same way the first call did.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.JalriliaTrainingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingItemContent implements Function2 {
    public final OptionSource optionSource;
    public final MetricType2 metricType;
    public final JalriliaTrainingData trainingData;
    public final boolean selected;
    public final ScreenNavigator navigator;
    public final String label;
    /**
     * The caller's raw change flags. Bit 0 is added only at replay time, never here.
     */
    public final int changed;
    /**
     * Bit mask of the parameters the caller omitted. It is kept so the callee treats those stored
     * values as omitted again.
     */
    public final int defaults;

    /**
     * Holds the arguments of one TrainingMetric call so it can be replayed.
     */
    public TrainingItemContent(OptionSource optionSource, MetricType2 metricType, JalriliaTrainingData trainingData,
            boolean selected, ScreenNavigator navigator, String label, int changed, int defaults) {
        this.optionSource = optionSource;
        this.metricType = metricType;
        this.trainingData = trainingData;
        this.selected = selected;
        this.navigator = navigator;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The incoming integer is only null-checked through getClass. The stored flags drive the
        // replay.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        ((Integer) o1).getClass();
        // OR-ing 1 forces the replay. defaults goes through unchanged so omitted parameters get
        // their defaults again.
        int updateChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TrainingMetricsKt.TrainingMetric(this.optionSource, this.metricType, trainingData, selected, navigator, label,
                composer, updateChanged, defaults);
        return Unit.a;
    }
}
