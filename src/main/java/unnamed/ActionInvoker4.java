/*
 * Adapts a no-argument onDismiss callback to a one-argument function: invoking it with a
 * TrainingMode runs the callback and returns Unit.INSTANCE.
 */
package unnamed;

import com.jalrilia.trainingapps.helper.activity.play.PlaySession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker4 implements Function1 {
    public final Function0 onDismiss;

    public ActionInvoker4(Function0 function0) {
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        ((TrainingMode) obj).getClass();
        // The cast check above runs first, so a non-TrainingMode argument throws
        // ClassCastException before onDismiss is called.
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
