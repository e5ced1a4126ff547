/*
 * Action that asks the sheet's confirmValueChange callback whether moving to Expanded is allowed
 * and, if it is, launches ToggleExpandJob for the sheet state in the captured scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ExpandedStateCheck implements Function0 {
    public final SheetState2 state;
    public final TaskScope scope;

    public ExpandedStateCheck(TaskScope taskScope, SheetState2 state) {
        this.state = state;
        this.scope = taskScope;
    }

    @Override
    public final Object invoke() {
        SheetState2 state = this.state;
        if (state.draggableState.confirmValueChange.invoke(SheetPosition.Expanded).booleanValue()) {
            ToggleExpandJob toggleExpandJob = new ToggleExpandJob(state, null);
            CoroutineLauncher.launch(scope, null, null, toggleExpandJob, 3);
        }
        // Returns true whether or not the change was allowed and the job launched.
        return true;
    }
}
