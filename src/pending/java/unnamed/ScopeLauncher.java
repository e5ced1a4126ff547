/*
 * Builds a function that, when invoked, launches a coroutine in the given scope to run
 * ClearFlagAction2 with the sheet holder and the mutable state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ScopeLauncher implements Function0 {
    public final CoroutineScope scope;
    public final SheetStateHolder repository;
    public final MutableState stateProvider;

    /**
     * Argument order differs from field order: the MutableState comes second and the
     * SheetStateHolder third.
     */
    public ScopeLauncher(CoroutineScope taskScope, MutableState mutableValue, SheetStateHolder sheetStateHolder) {
        this.scope = taskScope;
        this.repository = sheetStateHolder;
        this.stateProvider = mutableValue;
    }

    @Override
    public final Object invoke() {
        // invoke returns Unit without waiting for the launched action to finish.
        CoroutineLauncher3.launch(this.scope, null, null, new ClearFlagAction2(this.repository, this.stateProvider, null), 3);
        return Unit.INSTANCE;
    }
}
