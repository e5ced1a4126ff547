/*
 * One-argument function chosen by mode. Mode 0 unboxes a Boolean and returns Unit, mode 1 wraps a
 * countable's packed long in a PackedValue, and any other mode returns its argument after a null
 * check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueTransformer implements Function1 {
    public final int mode;

    public ValueTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 1:
                return new PackedValue(CountableUtils.toPackedLong((Countable) obj));
            default:
                zendesk.ui.android.conversation.quickreply.a item = (zendesk.ui.android.conversation.quickreply.a) obj;
                item.getClass();
                return item;
        }
    }
}
