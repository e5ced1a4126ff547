/*
 * Groups three two-argument lambdas selected by kind. Kind 0 composes a loading indicator. Kind 1
 * stores a callback in a holder's mutable state. Any other kind null-checks a dependency scope and
 * a target, then returns a new in-memory comment repository.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction2 implements Function2 {
    public final int kind;

    public SwitchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The first argument is false only when the low two flag bits equal 2. For
                // example, changed 2 gives false, while 0, 1 and 3 give true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LoadingIndicator.show(null, null, 0L, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CallbackHolder holder = (CallbackHolder) obj;
                Function1 callback = (Function1) obj2;
                holder.getClass();
                ((MutableState) holder.callbackState).setValue(callback);
                return Unit.INSTANCE;
            }
            default: {
                DependencyScope scope = (DependencyScope) obj;
                ComposerTarget target = (ComposerTarget) obj2;
                scope.getClass();
                target.getClass();
                // Both arguments are only null-checked, and a fresh repository is created on every
                // call.
                return new InMemoryCommentRepository();
            }
        }
    }
}
