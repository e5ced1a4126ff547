/*
 * Compose lambda that renders a ScreenState2 title with RadioComposables.StyledText, first filling
 * in the title's changed bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToolbarContent2 implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScreenState2 title = (ScreenState2) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // When bits 1 and 2 are both clear, one of two composer checks on the title, chosen by bit
        // 3, sets 4 if it returns true and 2 otherwise.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((iIntValue & 8) == 0 ? composer.M(title) : composer.z(title)) ? 4 : 2;
        }
        if (composer.r(iIntValue & 1, (iIntValue & 19) != 18)) {
            // Mask 14 passes the title's bits 1 to 3 on, with bit 3 added.
            RadioComposables.StyledText(title, composer, (iIntValue & 14) | 8);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
