/*
 * Function that ignores its Integer argument and always throws IndexOutOfBoundsException naming
 * the index fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElementIndexThrower implements Function1 {
    public final int index;

    public ElementIndexThrower(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + '.');
    }
}
