/*
 * Static helpers. One rejects a parallelism level below 1, so zero and negative values fail. One
 * builds a modifier through ize.b that wires a marker state's onPull and onRelease. One wraps a
 * two-argument function as a modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    public static final void checkParallelism(int i) {
        if (i < 1) {
            DefaultValidator.throwIllegalArgument(BatchInfoSupplier.concatWithInt(i, "Expected positive parallelism level, but got "));
        }
    }

    public static mae draggableModifier(mae modifier, uai markerState) {
        return ize.b(modifier, new rai(new pai(1, markerState, uai.class, "onPull", "onPull$material(F)F", 0), new qai(2, markerState, uai.class, "onRelease", "onRelease$material(F)F", 4)), null);
    }

    public static final mae lambdaModifier(Function2 function2) {
        return new agm(function2);
    }
}
