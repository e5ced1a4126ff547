/*
 * Turns a key event into a back action and returns a Boolean telling the caller whether the event
 * was consumed. It returns true only when the key code matched and onBack ran.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackKeyHandler implements Function1 {
    public final Function0<Unit> onBack;

    public BackKeyHandler(Function0<Unit> onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object o) {
        KeyEvent keyEvent = ((KeyEventValue) o).getKeyEvent();
        keyEvent.getClass();
        // 21 is KEYCODE_DPAD_LEFT
        if (keyEvent.getKeyCode() != 21) {
            // Other keys return false, so they keep travelling to other handlers.
            return false;
        }
        this.onBack.invoke();
        return true;
    }
}
