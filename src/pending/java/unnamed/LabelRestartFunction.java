/*
 * Holds the arguments of one Label call so Compose can run it again on recomposition. invoke takes
 * the Composer and calls Label with the saved modifier, text, two Integers, two long values,
 * action and flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelRestartFunction implements Function2 {

    public final Modifier modifier;
    public final String text;
    public final Integer startValue;
    public final Integer endValue;
    public final long firstColor;
    public final long secondColor;
    public final Function0 action;
    public final int changed;

    public LabelRestartFunction(Modifier modifier, String str, Integer num, Integer num2, long j, long j2, Function0 function0, int i) {
        this.modifier = modifier;
        this.text = str;
        this.startValue = num;
        this.endValue = num2;
        this.firstColor = j;
        this.secondColor = j2;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the saved flags before updateChangedFlags, as Compose does when
        // restarting a group; saved flags of 6, for example, become 7 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LabelKt.Label(this.modifier, this.text, this.startValue, this.endValue, this.firstColor, this.secondColor, this.action, composer, flags);
        return Unit.INSTANCE;
    }
}
