/*
 * Passes a two-argument function straight to the IntCombinerHolder constructor and adds no
 * behaviour of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Holder for Function2 operations.
 */
public final class Function2Wrapper extends IntCombinerHolder {
    public Function2Wrapper(Function2 operation) {
        super(operation);
    }
}
