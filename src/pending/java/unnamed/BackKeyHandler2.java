/*
 * Key-event callback that consumes the back key while the map screen is in Selection mode and asks
 * the navigator to go back. It returns Boolean true only when the mode is Selection, the key code
 * is 4 and the converted action type is 1. Every other event returns false, so it stays
 * unconsumed.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class BackKeyHandler2 implements Function1 {
    public final MapScreenState modeState;
    public final NavigationController navigator;

    public BackKeyHandler2(MapScreenState modeState, NavigationController navigator) {
        this.modeState = modeState;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        KeyEvent keyEvent = ((KeyEventValue) it).keyEvent;
        boolean handled;
        // key code 4 is the back key
        if (this.modeState.getMode() == InteractionMode.Selection && keyEvent.getKeyCode() == 4) {
            int actionType = KeyEventUtils.toActionType(keyEvent);
            // handled starts true and is reset when the action type is anything but 1. This way
            // only that one phase of the key press triggers navigation and is consumed.
            handled = true;
            if (actionType == 1) {
                this.navigator.handleBack(null);
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        return Boolean.valueOf(handled);
    }
}
