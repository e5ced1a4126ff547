/*
 * Zero-argument function that wraps the stored block in a FeedCardsDismissLambda and hands it,
 * with the stored scope, to CoroutineLauncher3.launch, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchBlock implements Function0 {
    public final CoroutineScope scope;
    public final Function0 block;

    public LaunchBlock(CoroutineScope scope, Function0 block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a fresh wrapper, passing null as its second argument.
        FeedCardsDismissLambda action = new FeedCardsDismissLambda(block, null);
        CoroutineLauncher3.launch(scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
