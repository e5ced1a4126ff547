/*
 * A modifier factory run in composition. It reads the a value from the yom.a local, remembers an
 * f40 draw block keyed on that value, the action and enabled, and applies the block to the
 * incoming modifier with ub7.c. The replace group opened first is closed before returning.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TintedModifier implements Function3 {
    public final Function0 action;
    public final boolean enabled;

    public TintedModifier(Function0 action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        mae drawWithContent = (mae) object;
        Composer composer = (Composer) object2;
        composer.startReplaceGroup(-196777734);
        long j = ((xom) composer.consume(yom.a)).a;
        boolean zChanged = composer.changed(j);
        Function0 function0 = this.action;
        boolean zChanged2 = zChanged | composer.changed(function0);
        boolean z = this.enabled;
        boolean zChanged3 = zChanged2 | composer.changed(z);
        Object value = composer.rememberedValue();
        // The f40 is rebuilt when any of the three keys changes or nothing is remembered yet;
        // otherwise ub7.c receives the same instance across recompositions.
        if (zChanged3 || value == Composer.Companion.getEmpty()) {
            value = new f40(j, function0, z);
            composer.updateRememberedValue(value);
        }
        mae result = ub7.c(drawWithContent, (Function1) value);
        composer.endReplaceGroup();
        return result;
    }
}
