/*
 * Size-scaling helper plus three Modifier extensions that each append a node element wrapping the
 * given block.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ScaleUtils {
    // Both sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits
    public static final float minScaleRatio(final long packedSize1, final long packedSize2) {
        // Takes the smaller per-axis ratio of the second size to the first: 200x100 against
        // 100x100 gives min(0.5, 1.0) = 0.5. A zero dimension in the first size gives Infinity, or
        // NaN when both are zero.
        return Math.min(
                Float.intBitsToFloat((int) (packedSize2 >> 32)) / Float.intBitsToFloat((int) (packedSize1 >> 32)),
                Float.intBitsToFloat((int) (packedSize2 & 0xffffffffL)) / Float.intBitsToFloat((int) (packedSize1 & 0xffffffffL))
        );
    }

    /**
     * transform, transform2 and transform3 differ only in the element class that wraps block,
     * which is appended after any existing modifiers.
     */
    public static final Modifier transform(Modifier modifier, final Function1 block) {
        return modifier.then(new FunctionNodeElement(block));
    }

    public static final Modifier transform2(Modifier modifier, final Function1 block) {
        return modifier.then(new LambdaNodeElement(block));
    }

    public static final Modifier transform3(Modifier modifier, final Function1 block) {
        return modifier.then(new CallbackNodeElement(block));
    }
}
