/*
 * One action class whose behaviour depends on the kind chosen at construction. Kind 0 sets a
 * ValueState to true, and every other kind encodes a ConverterHolder's value with its converter.
 * The captured object must match the kind, or the cast fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredValueAction implements Function0 {
    // selects which of the captured actions runs
    public final int kind;
    public final Object value;

    public DeferredValueAction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.value;
        Unit unit = Unit.a;
        switch (i) {
            case 0:
                ((ValueState) obj).setValue(Boolean.TRUE);
                return unit;
            default:
                ConverterHolder converterHolder = (ConverterHolder) obj;
                ReversibleConverter reversibleConverter = converterHolder.reversibleConverter;
                Object t = converterHolder.value;
                // A null value calls Errors.fail with a message, and if that call returns, invoke
                // returns null.
                if (t != null) {
                    return reversibleConverter.encode(converterHolder, t);
                }
                Errors.fail("Value should be initialized");
                return null;
        }
    }
}
