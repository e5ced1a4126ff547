/*
 * Compose content lambda taking a modifier, a Pair item, the composer and a changed-bits int. It
 * adds bits for the two arguments when the caller left them unset, then either calls
 * EquipmentComposablesKt.EquipmentInfoCard with the stored equipment or calls composer.G().
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.equipment.EquipmentModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class EquipmentPanelLambda implements Function4 {
    public final EquipmentModel equipment;

    public EquipmentPanelLambda(EquipmentModel eq) {
        this.equipment = eq;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        int i;
        Modifier modifier = (Modifier) obj;
        Pair item = (Pair) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        modifier.getClass();
        item.getClass();
        // When bits 2 and 4 (mask 6) are both clear, the modifier's bits are filled in: 4 if
        // composer.M(modifier) is true, else 2.
        if ((intValue & 6) == 0) {
            i = (composer.M(modifier) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // The item is treated the same way in mask 48: 32 if composer.M(item) is true, else 16.
        if ((intValue & 48) == 0) {
            i |= composer.M(item) ? 32 : 16;
        }
        // (i & 147) != 146 is false only when bits 2, 16 and 128 are set and bit 1 is clear; e.g.
        // i = 18 gives 18 != 146, so it is true.
        if (composer.r(i & 1, (i & 147) != 146)) {
            // The modifier's bits stay in place (i & 14) and the item's bits move up three places
            // into mask 896; e.g. i = 36 passes 4 | 256 = 260.
            EquipmentComposablesKt.EquipmentInfoCard(modifier, this.equipment, item, composer, (i & 14) | ((i << 3) & 896));
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
