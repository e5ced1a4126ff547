/*
 * Two-argument function whose behaviour is fixed by kind: 0 returns an identity hash, and any
 * other value builds a StateHolder5.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DispatchFunction6 implements Function2 {
    public final int kind;

    public DispatchFunction6(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialogEntry, Object continuation) {
        switch (this.kind) {
            case 0:
                ((Integer) dialogEntry).intValue();
                // The first argument must be an Integer, though only the second one's identity
                // hash is returned.
                return Integer.valueOf(System.identityHashCode(continuation));
            default:
                final ComposerScope creat = (ComposerScope) dialogEntry;
                ComposerTarget param = (ComposerTarget) continuation;
                // Looks up an ApiChannelFactory in the scope and wraps it in a new StateHolder5.
                return new StateHolder5((ApiChannelFactory) creat.get(Reflection.a(ApiChannelFactory.class), null));
        }
    }
}
