/*
 * Draws one spacer with a vertical gradient background, but only when the composer reports that
 * this call should run; otherwise it skips the rest of its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class GradientBoxContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifierFactory2 boxScope = (ComposeModifierFactory2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Only a null check: the box scope is not otherwise used.
        boxScope.getClass();
        // The first argument is false only when bits 0 and 4 read exactly 16, for example intValue
        // 16 (bit 4 set, bit 0 clear); intValue 17 gives true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Draws a spacer with a vertical gradient at fraction 1.0f. START_COLOR holds from 0
            // to 0.6 of the height, then blends to END_COLOR at 1.0.
            SpacerComposable.Spacer(TextStyleProvider2.background(PaddingModifier.fillFraction(ElementModifier.ModifierCompanion.INSTANCE, 1.0f), BrushFactory.Gradients.verticalGradientWithStops(new Pair[]{new Pair(Float.valueOf(0.0f), new Color2(Color2.START_COLOR)), new Pair(Float.valueOf(0.6f), new Color2(Color2.START_COLOR)), new Pair(Float.valueOf(1.0f), new Color2(Color2.END_COLOR))})), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
