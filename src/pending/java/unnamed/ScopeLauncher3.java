package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ScopeLauncher3 implements Function0 {
    public final CoroutineScope scope;
    public final ivk store;
    public final MutableState stateHolder;

    public ScopeLauncher3(CoroutineScope scope, MutableState stateHolder, ivk store) {
        this.scope = scope;
        this.store = store;
        this.stateHolder = stateHolder;
    }

    /**
     * Every invoke launches a new CollectJob in scope. Its completion handler receives the same
     * store and stateHolder.
     */
    @Override
    public final Object invoke() {
        ivk store = this.store;
        CollectJob job = new CollectJob(store, null);
        CoroutineLauncher3.launch(this.scope, null, null, job, 3).invokeOnCompletion(new WelcomeScreenKt6(store, this.stateHolder));
        return Unit.INSTANCE;
    }
}
