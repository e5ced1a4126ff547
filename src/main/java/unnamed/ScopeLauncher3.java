/*
 * On each invoke, starts a CollectJob for the sheet state in the stored coroutine scope, attaches
 * an ErrorFlagSetter that holds the sheet state and the mutable state, and returns Unit.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ScopeLauncher3 implements Function0 {
    public final CoroutineScope scope;
    public final SheetState store;
    public final MutableState stateHolder;

    public ScopeLauncher3(CoroutineScope scope, MutableState stateHolder, SheetState store) {
        this.scope = scope;
        this.store = store;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        SheetState store = this.store;
        CollectJob job = new CollectJob(store);
        // The completion handler is registered on the value that launch returns, so it runs only
        // after the launched job has finished.
        CoroutineLauncher3.launch(this.scope, null, null, job, 3).invokeOnCompletion(new ErrorFlagSetter(store, this.stateHolder));
        return Unit.INSTANCE;
    }
}
