/*
 * Stores an event UI state, an image source, an action callback and two flag ints. On invoke it
 * passes them with the given Composer to ChallengeComposables.eventContent and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.challenge.EventUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes eventContent with the captured arguments. The incoming changed argument is only
 * null-checked.
 */
public final class EventContentComposable implements Function2 {
    public final EventUIState state;
    public final EventImageSource imageSource;
    public final Function1 onAction;
    /**
     * Captured flag bits. A stored 4 reaches updateChangedFlags as 5.
     */
    public final int changed;
    /**
     * Passed through as the last argument of eventContent.
     */
    public final int defaults;

    public EventContentComposable(EventUIState eventUIState, EventImageSource imageSource, Function1 function1,
            int changed, int defaults) {
        this.state = eventUIState;
        this.imageSource = imageSource;
        this.onAction = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer first argument throws ClassCastException before eventContent runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // | 1 sets bit 0 of the captured flags. defaults is passed through untouched.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChallengeComposables.eventContent(this.state, this.imageSource, this.onAction, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
