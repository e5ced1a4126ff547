/*
 * Six-argument composable that renders a ToggleOption row. The label comes from labelProvider
 * applied to the item, and the two flags and the callback are passed through. First it fills the
 * changed mask for each argument the caller left unset. Then it either renders or skips.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

public final class ConditionalLayer implements Function6 {
    public final Function1 labelProvider;

    public ConditionalLayer(Function1 function1) {
        this.labelProvider = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        boolean booleanValue = (Boolean) obj2;
        boolean booleanValue2 = (Boolean) obj3;
        Function0 function0 = (Function0) obj4;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj5;
        int intValue = (Integer) obj6;
        function0.getClass();
        int updateChangedFlags;
        // Each argument owns a slot in the mask: the item uses bits 1–3 (6, plus 8 as a flag),
        // booleanValue bits 4–6 (48), booleanValue2 bits 7–9 (384), and function0 bits 10–12
        // (3072). An empty slot is filled with 4/32/256/2048 or 2/16/128/1024 depending on the
        // composer's answer.
        if ((intValue & 6) == 0) {
            updateChangedFlags = (((intValue & 8) == 0 ? composer.M(obj) : composer.z(obj)) ? 4 : 2) | intValue;
        } else {
            updateChangedFlags = intValue;
        }
        if ((intValue & 48) == 0) {
            updateChangedFlags |= composer.b(booleanValue) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            updateChangedFlags |= composer.b(booleanValue2) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            updateChangedFlags |= composer.z(function0) ? 2048 : 1024;
        }
        // 9363 keeps bits 0, 1, 4, 7, 10 and 13. The test is false only when every one of those
        // equals the pattern 9362, with bit 0 clear.
        if (composer.r(updateChangedFlags & 1, (updateChangedFlags & 9363) != 9362)) {
            // 8176 keeps bits 4–12, the slots of the two flags and the callback, which sit at the
            // same positions in ToggleOption.Content's mask. The label's slot is dropped because
            // the label is computed here.
            ToggleOption.Content((String) this.labelProvider.invoke(obj), booleanValue, booleanValue2, function0, composer, updateChangedFlags & 8176);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
