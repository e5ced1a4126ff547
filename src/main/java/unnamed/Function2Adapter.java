/*
 * Wraps a Function2 by passing it unchanged to the IntCombinerHolder constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Function2Adapter extends IntCombinerHolder {
    public Function2Adapter(Function2 function2) {
        super(function2);
    }
}
