/*
 * Supplier that builds a new IconSource from its fixed index, with 0 as the second argument, on
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedFactory implements Function0 {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new IconSource(index, 0);
    }
}
