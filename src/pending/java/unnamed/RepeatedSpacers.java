/*
 * Composable content that emits count identical placeholders. Each placeholder's width, height and
 * padding come from spacing tokens 160, 150 and 8.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class RepeatedSpacers implements Function3 {
    public final int count;

    public RepeatedSpacers(int i) {
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Tagged tagged = (Tagged) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The tagged argument is only null-checked; what is drawn depends only on count.
        tagged.getClass();
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            int sizeOf = CollectionUtils.sizeOf(kotlin.ranges.a.j(0, this.count));
            // Each pass reads the tokens through the composer again and emits one placeholder. The
            // index is not used, so all placeholders look the same.
            for (int i2 = 0; i2 < sizeOf; i2++) {
                float width = SpacingTokens.getSpacing(composer, 160);
                EquipmentComposables4.EquipmentPlaceholder(ModifiersKt.padFourSidesDefault(PaddingModifier.height(PaddingModifier.width(Modifier.Companion, width), SpacingTokens.getSpacing(composer, 150)), 0.0f, SpacingTokens.getSpacing(composer, 8), 0.0f, 0.0f, 13), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
