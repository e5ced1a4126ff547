/*
 * Click handler that toggles two upe values through LikeActions.toggle, then tracks a
 * LIKE_VALUE_CHANGED event whose single "value" parameter is read from the first value after the
 * toggle. It finally launches ToggleLikeCoroutine in the given scope with the repository, like
 * state and both values, and returns whatever the launcher returns.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.like.LikeState;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class LikeValueTrackingAction implements Function0 {
    public final upe valueStateA;
    public final upe valueStateB;
    public final AnalyticsTracker2 tracker;
    public final Context context;
    public final jl5 scope;
    public final ItemState repository;
    public final LikeState likeState;

    public LikeValueTrackingAction(upe valueStateA, upe valueStateB, AnalyticsTracker2 tracker, Context context, jl5 scope, ItemState repository, LikeState likeState) {
        this.valueStateA = valueStateA;
        this.valueStateB = valueStateB;
        this.tracker = tracker;
        this.context = context;
        this.scope = scope;
        this.repository = repository;
        this.likeState = likeState;
    }

    @Override
    public final Object invoke() {
        upe variable = valueStateA;
        upe variable2 = valueStateB;
        LikeActions.toggle(variable, variable2);

        AnalyticsEvent event = LikeEvents.LIKE_VALUE_CHANGED;
        Set<AnalyticsParam> params = SetUtils.singletonSet(new AnalyticsParam("value", variable.getValue()));
        event.getClass();
        // Assigns params onto the object held in LikeEvents.LIKE_VALUE_CHANGED, replacing whatever
        // an earlier call set there.
        event.params = params;

        tracker.track(context, event);

        ToggleLikeCoroutine coroutine = new ToggleLikeCoroutine(repository, likeState, variable, variable2, null);
        return CoroutineLauncher3.launch(scope, null, null, coroutine, 3);
    }
}
