/*
 * Composable content lambda that captures a toggle button's enabled and checked state, a
 * GestureCallback, a ModifierSpec2 and a TimelineFactory. It passes them to
 * ToggleButtonStyles.Companion.render, or calls composer.G instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContent3 implements Function2
{
    public final boolean enabled;
    public final boolean checked;
    public final GestureCallback shape;
    public final ModifierSpec2 border;
    public final TimelineFactory contentPadding;
    
    public ButtonContent3(final boolean enabled, final boolean checked, final GestureCallback shape, final ModifierSpec2 border, final TimelineFactory contentPadding) {
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.border = border;
        this.contentPadding = contentPadding;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
        final int intValue = ((Number)o2).intValue();
        // The first argument is the low bit of the flags, and the second is whether the two low
        // bits differ from 2: flags 2 give false, flags 3 give true.
        if (composer.r(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            ToggleButtonStyles.Companion.render(this.enabled, this.checked, this.shape, null, this.border, this.contentPadding, 0.0f, 0.0f, composer, 100663296, 200);
        }
        else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
