/*
 * Compose content lambda that draws a clickable button whose click handler is a StateCallback over
 * the held state. When the first composer check fails, composer.G runs instead and nothing is
 * drawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ComposeInvokeAction implements Function2 {
    public final MutableState state;

    public ComposeInvokeAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            MutableState state = this.state;
            boolean changed = composer.M(state);
            Object remembered = composer.y();
            // A new callback is built and stored only when composer.M returns true for the state,
            // or when composer.y returns Composer's empty marker. Otherwise the value from
            // composer.y is reused as the handler.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new StateCallback(state, 1);
                composer.s(remembered);
            }
            ClickableComposables.clickableButton((Function0) remembered, null, false, null, null, null, CoroutineDispatchers.ALT_HANDLER, composer, 805306368, 510);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
