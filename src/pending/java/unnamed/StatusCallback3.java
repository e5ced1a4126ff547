/*
 * Click action that passes the item's id to onResult only when the entry's status is Available or
 * Actionable; any other status does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusCallback3 implements Function0 {
    public final MessageLogItem.Entry state;
    public final ItemClickHandler onResult;
    public final ActivityContent2.Item item;

    public StatusCallback3(MessageLogItem.Entry state, ItemClickHandler onResult, ActivityContent2.Item item) {
        this.state = state;
        this.onResult = onResult;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The status is read on each invocation, so a change made after construction is seen.
        ItemStatus status = this.state.status;
        if ((status instanceof ItemStatus.Available) || (status instanceof ItemStatus.Actionable)) {
            String str = this.item.id;
            this.onResult.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
