/*
 * Restart lambda for RewindScreens.EquipmentItem that calls it again with the captured profile
 * entry, boolean, two long values and function, plus the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
    public final ProfileEntry $contentColor;
    public final boolean $selected;
    public final long $enabled;
    public final long $activeColor;
    public final Function1 $pressedColor;
    public final int $pressedSpeed;

    public ComposeSwitchLambda(ProfileEntry profileEntry, boolean z, long j, long j2, Function1 function1, int i, int i2) {
        this.$contentColor = profileEntry;
        this.$selected = z;
        this.$enabled = j;
        this.$activeColor = j2;
        this.$pressedColor = function1;
        this.$pressedSpeed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are the fixed constant 24577 run through updateChangedFlags, and
        // $pressedSpeed, taken from the constructor's last int, goes in the final slot after the
        // flags.
        RewindScreens.EquipmentItem(this.$contentColor, this.$selected, this.$enabled, this.$activeColor, this.$pressedColor, composer, RecomposeScopeImplKt.updateChangedFlags(24577), this.$pressedSpeed);
        return Unit.INSTANCE;
    }
}
