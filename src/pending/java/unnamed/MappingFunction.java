/*
 * Holds one of two small mappings, picked by kind. Kind 0 maps a Scope2 argument to a
 * DisposableFlag for the held ListPickerDialog. Any other kind passes a FlowItem to the wrapped
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final int kind;
    public final Object payload;

    public MappingFunction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ListPickerDialog listPickerDialog = (ListPickerDialog) this.payload;
                Scope2 scope2 = (Scope2) obj;
                return new DisposableFlag(listPickerDialog);
            default:
                Function1 function1 = (Function1) this.payload;
                FlowItem flowItem = (FlowItem) obj;
                // getClass rejects a null item with NullPointerException before the callback sees
                // it.
                flowItem.getClass();
                function1.invoke(flowItem);
                return Unit.INSTANCE;
        }
    }
}
