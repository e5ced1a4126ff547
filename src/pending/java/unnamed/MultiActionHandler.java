/*
 * One callback type whose kind picks the action on the stored target. Kind 0 starts
 * content-of-the-week training through a navigator, kind 1 passes an event's state to a callback,
 * and any other kind sets playback speed from a holder.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Target and argument are cast per kind, so pairing a kind with the wrong target type
        // throws ClassCastException on invocation.
        switch (kind) {
            case 0:
                {
                    Navigator navigator = (Navigator) target;
                    TrainingState state = (TrainingState) value;
                    state.getClass();
                    ContentSectionsKt.startTrainingForCategory(navigator, state, JalriliaContentCategory.CONTENT_OF_THE_WEEK);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 callback = (Function1) target;
                    StateEvent event = (StateEvent) value;
                    event.getClass();
                    callback.invoke(event.getState());
                    return Unit.INSTANCE;
                }
            default:
                {
                    ValueHolder holder = (ValueHolder) target;
                    ((PlaybackControls) value).setSpeed(((Number) holder.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
