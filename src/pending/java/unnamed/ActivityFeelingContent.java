/*
 * Stores the arguments for FeelingComposablesKt.FeelingScreen in a Function2, so Compose can run
 * the screen later with a Composer. invoke passes the stored navigator, view model, start time,
 * duration, feeling and PendingResult through unchanged. It passes fixed changed flags from
 * updateChangedFlags(32769) rather than the incoming value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.training.ActivityFeelingObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityFeelingContent implements Function2 {
    public final Navigator feelingState;
    public final FeelingViewModel listState;
    public final Long startTime;
    public final Integer durationSeconds;
    public final ActivityFeelingObject feeling;
    public final PendingResult onSelect;

    public ActivityFeelingContent(Navigator navigator, FeelingViewModel viewModel, Long l, Integer num, ActivityFeelingObject activityFeelingObject, PendingResult pendingResult, int i) {
        this.feelingState = navigator;
        this.listState = viewModel;
        this.startTime = l;
        this.durationSeconds = num;
        this.feeling = activityFeelingObject;
        this.onSelect = pendingResult;
    }

    @Override
    public final Object invoke(Object obj, Object o1) {
        // The first argument is cast to Composer; the second is only null-checked with getClass,
        // which throws NullPointerException on null.
        Composer composer = (Composer) obj;
        ((Integer) o1).getClass();
        int b = RecomposeScopeImplKt.updateChangedFlags(32769);
        FeelingComposablesKt.FeelingScreen(this.feelingState, this.listState, this.startTime, this.durationSeconds, this.feeling, this.onSelect, composer, b);
        return Unit.INSTANCE;
    }
}
