/*
 * Two-argument function whose kind picks the behavior. Kind 0 stores a Function1 into the handler
 * state of a ClickHandlerWrapper. Any other kind null-checks its ComposerScope and VectorCensor
 * arguments and returns a new InMemoryReplyRepository.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ValueSetterFunction implements Function2 {
    public final int kind;

    public ValueSetterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ClickHandlerWrapper clickHandlerWrapper = (ClickHandlerWrapper) target;
                Function1 function1 = (Function1) value;
                clickHandlerWrapper.getClass();
                // handlerState must be a MutableState; writing through it notifies Compose readers
                // of that state, so UI reading the handler recomposes.
                MutableState booleanState = (MutableState) clickHandlerWrapper.handlerState;
                booleanState.setValue(function1);
                return Unit.INSTANCE;
            default:
                ComposerScope composerScope = (ComposerScope) target;
                VectorCensor vectorCensor = (VectorCensor) value;
                composerScope.getClass();
                vectorCensor.getClass();
                InMemoryReplyRepository repository = new InMemoryReplyRepository();
                return repository;
        }
    }
}
