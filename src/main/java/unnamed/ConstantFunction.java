/*
 * A one-argument function that ignores its input and always returns the object given to its
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction implements Function1 {

    public final Object value;

    public ConstantFunction(Object object) {
        this.value = object;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return this.value;
    }
}
