/*
 * Zero-argument callback whose behaviour depends on kind. Kind 0 launches StateEmitLambda over the
 * given shared flow in the target coroutine scope. Any other kind handles a back action by
 * clearing a boolean state or by asking the navigator to go back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class DeferredAction2 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                MutableSharedFlow flowEmitter = (MutableSharedFlow) argument;
                CoroutineLauncher3.launch((CoroutineScope) target, null, null, new StateEmitLambda(flowEmitter, null), 3);
                return Unit.INSTANCE;
            default:
                Navigator navigator = (Navigator) target;
                MutableState state = (MutableState) argument;
                // A true state is consumed first: the press only resets it to false. The navigator
                // goes back only when the state is already false. The state must hold a Boolean
                // for the cast to succeed.
                if ((Boolean) state.getValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    navigator.goBack();
                }
                return Unit.INSTANCE;
        }
    }
}
