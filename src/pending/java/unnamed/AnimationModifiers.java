/*
 * Appends a size-animation element to a modifier. The flags bits stand in for omitted arguments.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class AnimationModifiers {
    public static Modifier animatedModifier(Modifier modifier, AnchoredSpringSpec spring, Function2 sizeOverride, int flags) {
        // Bit 1 replaces the passed spring with a default spring, and bit 2 resets sizeOverride to
        // null, whatever the caller passed.
        if ((flags & 1) != 0) {
            Map thresholds = ThresholdTables.thresholds;
            spring = AnimationSpecs.spring(0.0F, 400.0F, new PackedSize(4294967297L), 1);
        }
        if ((flags & 2) != 0) {
            sizeOverride = null;
        }
        return ModifierOps.wrap(modifier).then(new SizeAnimationElement(spring, sizeOverride));
    }
}
