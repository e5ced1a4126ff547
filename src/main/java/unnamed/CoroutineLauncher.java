/*
 * When invoked as a no-argument function, launches a coroutine in the captured scope that runs an
 * EmitRequests lambda over the shared flow. The static launch overloads fill in the library
 * defaults for context and start.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CoroutineLauncher implements Function0 {
    public final CoroutineScope scope;
    public final MutableSharedFlow block;

    public CoroutineLauncher(CoroutineScope scope, MutableSharedFlow block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        CoroutineScope captured = this.scope;
        // Defaults 3 sets both bits, so the null context and start become EmptyCoroutineContext
        // and CoroutineStart.DEFAULT; the returned Job is dropped.
        launch(captured, null, null, new EmitRequests.EmitSingletonLambda(this.block, null), 3);
        return Unit.INSTANCE;
    }

    /**
     * Starts block in scope. Bit 1 of defaults stands for "no context given", bit 2 for "no start
     * given"; those arguments then take the library defaults.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // A null context also falls back, so bit 1 only changes the result when a non-null context
        // is passed.
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * The same launch without a start argument.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, null, block, defaults | 2);
    }
}
