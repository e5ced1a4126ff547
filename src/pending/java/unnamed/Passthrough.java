/*
 * Identity function: casts the argument to PassthroughItem and returns it unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Passthrough implements Function1 {
    @Override
    public final Object invoke(Object o) {
        PassthroughItem it = (PassthroughItem) o;
        it.getClass();
        return it;
    }
}
