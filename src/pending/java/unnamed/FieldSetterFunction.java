/*
 * Holds two two-argument functions chosen by kind. Kind 0 stores a click callback into a wrapper's
 * state and returns Unit. Any other kind checks that both arguments are non-null and returns a new
 * InjectedService.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldSetterFunction implements Function2 {
    public final int kind;

    public FieldSetterFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                final ClickHandlerWrapper composed = (ClickHandlerWrapper) obj;
                final Function1 onClick = (Function1) obj2;
                composed.getClass();
                ((ValueState) composed.state).setValue(onClick);
                return Unit.INSTANCE;
            default:
                final ComposerScope single = (ComposerScope) obj;
                ComposerTarget it = (ComposerTarget) obj2;
                // A fresh InjectedService is created on every call, so callers never share an
                // instance through this function.
                single.getClass();
                it.getClass();
                return new InjectedService();
        }
    }
}
