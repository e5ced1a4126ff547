/*
 * A two-argument function whose role is fixed by selector. Selector 0 acts as a composable lambda:
 * from a Composer and change flags it either skips the group or renders LoadingContent. Any other
 * selector takes a RemoteServiceWrapper and a Function1 and stores the function as the wrapper's
 * block, replacing any previous one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockInvoker implements Function2 {
    public final int selector;

    public ComposableBlockInvoker(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    LoadingContent.render(null, null, 0L, composer, 0, 7);
                }
                return Unit.INSTANCE;
            default:
                RemoteServiceWrapper remoteServiceWrapper = (RemoteServiceWrapper) obj;
                Function1 block = (Function1) obj2;
                remoteServiceWrapper.block = block;
                return Unit.INSTANCE;
        }
    }
}
