/*
 * Base type holding a function that combines two Integers into one; subclasses must pass it
 * through the one-argument constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class IntCombinerHolder {
    public final Function2<Integer, Integer, Integer> combiner;

    public IntCombinerHolder(Function2 function2) {
        this.combiner = function2;
    }

    // Not usable: always throws.
    public IntCombinerHolder() {
        throw null;
    }
}
