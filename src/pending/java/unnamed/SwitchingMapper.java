/*
 * A Function1 whose behaviour depends on kind. With 0 it unboxes a Boolean and returns Unit; with
 * any other value it null-checks its argument and returns it unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingMapper implements Function1 {
    public final int kind;

    public SwitchingMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 throws on a null or non-Boolean argument, because of the cast and the unboxing.
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                zendesk.ui.android.conversation.quickreply.a delegateProvider = (zendesk.ui.android.conversation.quickreply.a) obj;
                delegateProvider.getClass();
                return delegateProvider;
        }
    }
}
