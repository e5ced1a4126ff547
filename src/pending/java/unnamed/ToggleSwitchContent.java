/*
 * Composable content that renders a ToggleSwitch showing checked, with a change callback that
 * wraps onCheckedChange.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSwitchContent implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;

    /**
     * The callback comes first in the parameter list and the flag second, the reverse of the field
     * order.
     */
    public ToggleSwitchContent(Function1 function1, boolean z) {
        this.checked = z;
        this.onCheckedChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs when the bits under mask 3 do not read 2, or when the composer will not
        // skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function1 function1 = this.onCheckedChange;
            boolean functionChanged = composer.changed(function1);
            boolean z = this.checked;
            boolean changed = composer.changed(z) | functionChanged;
            Object remembered = composer.rememberedValue();
            // A new ToggleChangeHandler is made only on first composition or when checked or the
            // callback changes. Otherwise the stored one is reused, so ToggleSwitch keeps
            // receiving the same callback object.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleChangeHandler(function1, z);
                composer.updateRememberedValue(remembered);
            }
            ToggleSwitch.render(z, (Function1) remembered, null, false, null, composer, 0, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
