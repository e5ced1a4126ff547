/*
 * Joins two functions into one reversible converter: encode calls the two-argument function with
 * the scope and the value, and decode calls the one-argument function with the value alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingConverter implements ReversibleConverter<Object, Object> {

    public final Function2<ConversionScope, Object, Object> contextFunction;

    public final Function1<Object, Object> plainFunction;

    /**
     * Parameters arrive as (plain, context), the reverse of the field order, so swapping arguments
     * at a call site swaps encode and decode.
     */
    public DelegatingConverter(Function1 plainFunction, Function2 contextFunction) {
        this.contextFunction = contextFunction;
        this.plainFunction = plainFunction;
    }

    @Override
    public final Object encode(ConversionScope context, Object value) {
        return contextFunction.invoke(context, value);
    }

    @Override
    public final Object decode(Object value) {
        return plainFunction.invoke(value);
    }
}
