/*
 * Supplier that switches on kind. Kind 0 returns CollectionUtils.toList of the Iterable held in a
 * MutableState target, and any other kind runs the target through ActionRunner and returns Unit. A
 * target of the wrong type for its kind throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListOrActionSupplier implements Function0 {
    public final int kind;
    public final Object target;


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CollectionUtils.toList((Iterable)((MutableState)target).getValue());
            default:
                ActionRunner.run((ActionTarget) target);
                return Unit.INSTANCE;
        }
    }

    public ListOrActionSupplier(final Object target, final int n) {
        super();
        this.kind = n;
        this.target = target;
    }
}
