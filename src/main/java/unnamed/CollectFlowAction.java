/*
 * No-argument callback that, on each invoke, launches a coroutine in the stored scope running
 * EmitOnceLambda over the stored MutableSharedFlow, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CollectFlowAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableSharedFlow viewModel;

    public CollectFlowAction(CoroutineScope coroutineScope, MutableSharedFlow flowEmitter) {
        this.scope = coroutineScope;
        this.viewModel = flowEmitter;
    }

    @Override
    public final Object invoke() {
        // A new lambda is built per call, so every invoke starts its own coroutine.
        EmitOnceLambda emitOnceLambda = new EmitOnceLambda(this.viewModel, null);
        CoroutineLauncher3.launch(this.scope, null, null, emitOnceLambda, 3);
        return Unit.INSTANCE;
    }
}
