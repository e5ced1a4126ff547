/*
 * One Function0 class for three actions, chosen by kind: 0 runs a callback on a conversations list
 * view, 1 sets a MutableState to false, and any other value returns whether a NavigationController
 * is not disabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import androidx.compose.runtime.MutableState;

public final class SwitchAction3 implements Function0 {

    public final int kind;
    public final Object target;

    public SwitchAction3(Object instance, int kind) {
        this.kind = kind;
        // The type of target must match kind, or invoke throws ClassCastException.
        this.target = instance;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    final ConversationsListScreenView localObject = (ConversationsListScreenView) target;
                    localObject.b.d.invoke();
                    return Unit.a;
                }
            case 1:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.a;
            default:
                return !((NavigationController) target).disabled;
        }
    }
}
