/*
 * Composable body for one equipment-type card: it merges per-argument change bits from the
 * composer and either shows a card, with the enabled flag, built around an EquipmentItem lambda
 * for this type, the selected flag and the callback, or takes the else path.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.equipment.EquipmentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.internal.ComposableLambda;

public final class EquipmentTypeSection implements Function5 {
    public final boolean enabled;
    public final EquipmentType equipmentType;

    public EquipmentTypeSection(boolean z, EquipmentType equipmentType) {
        this.enabled = z;
        this.equipmentType = equipmentType;
    }

    @Override
    public final Object invoke(Object modifierArg, Object selectedArg, Object onSelectedArg, Object composerArg,
            Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        boolean booleanValue = (Boolean) selectedArg;
        Function1 onSelected = (Function1) onSelectedArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        modifier.getClass();
        onSelected.getClass();
        // When the caller left bits 48 clear, composer.b picks 32 or 16 for selected; likewise
        // bits 384 get 256 or 128 from composer.z. With changed 0, b true and z false, i becomes
        // 160.
        int i = (intValue & 48) == 0 ? (composer.b(booleanValue) ? 32 : 16) | intValue : intValue;
        if ((intValue & 384) == 0) {
            i |= composer.z(onSelected) ? 256 : 128;
        }
        // For i = 160, i & 1169 is 128, not 1168, so the second argument is true; it is false only
        // when bits 16, 128 and 1024 are set and bit 1 is clear.
        if (composer.r(i & 1, (i & 1169) != 1168)) {
            ComposableLambda content = ComposeLambdas.create(1587744500,
                    new EquipmentItem(this.equipmentType, booleanValue, onSelected), composer);
            EmptyStateIcon.card(null, this.enabled, content, composer, 384, 1);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
