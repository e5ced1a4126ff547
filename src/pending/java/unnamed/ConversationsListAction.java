/*
 * A zero-argument action that switches on mode. Mode 0 triggers a function held on the
 * conversations list screen view and returns Unit, while any other mode returns the target cast to
 * FallbackMeasure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

public final class ConversationsListAction implements Function0 {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ConversationsListScreenView) obj).b.b.invoke();
                return Unit.INSTANCE;
            default:
                // Fails with ClassCastException if the target is of another type.
                return (FallbackMeasure) obj;
        }
    }

    public ConversationsListAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
