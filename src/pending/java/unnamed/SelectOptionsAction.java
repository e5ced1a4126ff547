/*
 * Zero-argument handler that switches the modal content state to Options, then launches an
 * ExpandSheetJob for the captured sheet state in the captured coroutine scope.
 */
package unnamed;

import com.jalrilia.contentdetails.ModalSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SelectOptionsAction implements Function0 {
    public final MutableState $optionsState;
    public final CoroutineScope $scope;
    public final SheetState2 $sheetState;

    /**
     * The constructor takes scope, sheet and state in that order, which differs from the field
     * order.
     */
    public SelectOptionsAction(CoroutineScope coroutineScope, SheetState2 sheetState, MutableState mutableState) {
        this.$optionsState = mutableState;
        this.$scope = coroutineScope;
        this.$sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is set synchronously before the launch, so it already holds Options when the
        // job starts.
        this.$optionsState.setValue(ModalSelected.Options.instance);
        CoroutineLauncher3.launch(this.$scope, null, null, new ExpandSheetJob(this.$sheetState, null), 3);
        return Unit.INSTANCE;
    }
}
