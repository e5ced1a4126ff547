/*
 * Composable callback that renders TrainingScreensKt.FeelingSummary for one captured feeling; the
 * first argument is the composer, and the second integer is unboxed but otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.ActivityFeelingObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityFeelingLambda implements Function2 {
    public final ActivityFeelingObject feeling;

    /**
     * The int argument is accepted but never stored.
     */
    public ActivityFeelingLambda(ActivityFeelingObject activityFeelingObject, int i) {
        this.feeling = activityFeelingObject;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags passed on are always updateChangedFlags(9), whatever integer came in.
        TrainingScreensKt.FeelingSummary(this.feeling, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
