/*
 * Picks its behavior from the id fixed at construction, so one class serves two unrelated
 * callbacks that share only the two-argument call shape.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ScreenStateLambda implements Function2 {
    public final int id;

    public ScreenStateLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // id 0 stores the function in the wrapper's state and returns Unit. Any other id returns a
        // new NotificationRepositoryImpl on each call.
        switch (this.id) {
            case 0:
                ClickHandlerWrapper createCompositionContext = (ClickHandlerWrapper) p1;
                Function1 it = (Function1) p2;
                createCompositionContext.getClass();
                // The wrapper's state field is cast here, so a state of another type throws
                // ClassCastException before anything is stored.
                MutableState booleanState = (MutableState) createCompositionContext.state;
                booleanState.setValue(it);
                return Unit.INSTANCE;
            default:
                ComposerScope $this$single = (ComposerScope) p1;
                ComposerTarget it2 = (ComposerTarget) p2;
                // Both arguments are only null-checked; neither is passed to the new repository.
                $this$single.getClass();
                it2.getClass();
                return new NotificationRepositoryImpl();
        }
    }
}
