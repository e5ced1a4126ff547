/*
 * Helpers that append graphics-layer elements to a Modifier. graphicsLayer wraps a configuration
 * block in a LambdaNodeElement2. layer and clippableLayer build a LayerElement from four floats,
 * replacing any argument whose bit is set in defaultMask with its default.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.TransformOrigin;

public final class ModifierExtensions {
    public static LayerDefaults defaults;

    public static final Modifier graphicsLayer(Modifier modifier, Function1<? super LayerScope, Unit> block) {
        return modifier.then(new LambdaNodeElement2(block));
    }

    public static Modifier layer(Modifier modifier, float first, float second, float third, float fourth, TimelineFactory timelineFactory, int defaultMask) {
        // Bits 1, 2 and 4 reset the first three values to 1.0f, bit 32 resets fourth to 0.0f, and
        // bit 2048 swaps in DpValues.DEFAULT. For example, mask 3 keeps only the caller's third
        // and fourth values.
        if ((defaultMask & 1) != 0) {
            first = 1.0f;
        }
        float secondValue = (defaultMask & 2) != 0 ? 1.0f : second;
        float thirdValue = true != ((defaultMask & 4) != 0) ? third : 1.0f;
        float fourthValue = (defaultMask & 32) != 0 ? 0.0f : fourth;
        long origin = TransformOrigin.DEFAULT;
        // fourth fills the element's fourth slot with 0.0f in the fifth, clipping is off, and both
        // trailing arguments take the default timeout.
        return modifier.then(new LayerElement(first, secondValue, thirdValue, fourthValue, 0.0f, origin, (defaultMask & 2048) != 0 ? DpValues.DEFAULT : timelineFactory, false, TimeConstants.DEFAULT_TIMEOUT, TimeConstants.DEFAULT_TIMEOUT));
    }

    public static Modifier clippableLayer(Modifier modifier, float first, float second, float third, float fourth, TimelineFactory timelineFactory, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            first = 1.0f;
        }
        float secondValue = (defaultMask & 2) != 0 ? 1.0f : second;
        float thirdValue = true != ((defaultMask & 4) != 0) ? third : 1.0f;
        // Here bit 256 defaults the fourth value, which goes into the fifth slot with 0.0f in the
        // fourth, the reverse of layer.
        float fourthValue = (defaultMask & 256) != 0 ? 0.0f : fourth;
        long origin = TransformOrigin.DEFAULT;
        TimelineFactory factory = (defaultMask & 2048) != 0 ? DpValues.DEFAULT : timelineFactory;
        // Clipping stays on unless bit 4096 is set, so mask 0 gives a clipped layer.
        boolean clip = (defaultMask & 4096) == 0;
        long defaultTimeout = TimeConstants.DEFAULT_TIMEOUT;
        return modifier.then(new LayerElement(first, secondValue, thirdValue, 0.0f, fourthValue, origin, factory, clip, defaultTimeout, defaultTimeout));
    }
}
