/*
 * Captures the arguments of ActionRowContent.render so Compose can restart that call as a lambda
 * taking the Composer and a changed-flags int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda implements Function2 {
    public final int unreadCount;
    public final BackStackEntry action;
    public final ActionModel model;
    public final FlowEmitter listener;
    public final int changedFlags;

    public ActionRowLambda(int i, BackStackEntry backStackEntry, ActionModel actionModel, FlowEmitter flowEmitter, int i2) {
        this.unreadCount = i;
        this.action = backStackEntry;
        this.model = actionModel;
        this.listener = flowEmitter;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags argument is ignored; the captured flags are used with bit 1 OR-ed in,
        // the bit Compose reads as forcing the call to recompose.
        ActionRowContent.render(this.unreadCount, this.action, this.model, this.listener, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
