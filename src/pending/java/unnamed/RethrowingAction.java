/*
 * Function whose behavior depends on kind: 0 throws its argument as a RemoteRepositoryException,
 * and any other value casts the argument and returns a fade transition without using it.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RethrowingAction implements Function1 {
    public final int kind;

    public RethrowingAction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        try {
            switch (kind) {
                case 0:
                    throw (RemoteRepositoryException) p;
                default: {
                    TransitionContext scope = (TransitionContext) p;
                    return EnterExitTransitions.fadeTransition(AnimationSpecs.tween(700, 0, null, 6), 2);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from the switch, including a ClassCastException for an argument of
            // the wrong type, passes through rethrow unchanged; the throw keyword only satisfies
            // the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
