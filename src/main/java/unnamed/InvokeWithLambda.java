/*
 * No-argument callback that passes the captured NotificationModel to the captured click handler
 * and returns Unit, discarding the handler's own result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithLambda implements Function0 {
    public final Function1 $onClicked;
    public final NotificationModel $msg;

    public InvokeWithLambda(Function1 $onClicked, NotificationModel $msg) {
        this.$onClicked = $onClicked;
        this.$msg = $msg;
    }

    @Override
    public final Object invoke() {
        this.$onClicked.invoke(this.$msg);
        return Unit.INSTANCE;
    }
}
