/*
 * A no-argument callback that first sends null to the store's UI event channel, then runs the
 * wrapped action and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAndRunAction implements Function0 {
    public final CommunityActionViewModel store;
    public final Function0 action;

    public ClearAndRunAction(CommunityActionViewModel store, Function0 action) {
        this.store = store;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        store.getUiEventChannel().send(null);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
