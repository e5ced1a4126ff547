/*
 * Turns key events from qualifying input devices into focus moves and a center action on the map
 * screen, and returns whether the event was consumed. Four key codes each call dpad.g with a
 * different argument, and the fifth runs actions.centerAction.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class GamepadKeyHandler implements Function1 {
    public final jd9 dpad;
    public final MapScreenState actions;

    public GamepadKeyHandler(jd9 focusManager, MapScreenState mapScreenState) {
        this.dpad = focusManager;
        this.actions = mapScreenState;
    }

    @Override
    public final Object invoke(Object keyEventValue) {
        KeyEvent keyEvent = ((ujb) keyEventValue).a;
        InputDevice device = keyEvent.getDevice();
        // handled stays false for events that fail the device and source checks or match none of
        // the five keys.
        boolean handled = false;
        // Only key-down events from a physical gamepad/joystick source are handled
        if (device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent.getSource() == 33554433)
                && wjb.b(keyEvent) == 2 && keyEvent.getSource() != 257) {
            boolean isUp = KeyEventMatcher.isKey(19, keyEvent);
            jd9 dpad = this.dpad;
            if (isUp) {
                // The result of dpad.g decides the return value, so a move that returns false
                // leaves the event unconsumed.
                handled = dpad.g(5);
            } else if (KeyEventMatcher.isKey(20, keyEvent)) {
                handled = dpad.g(6);
            } else if (KeyEventMatcher.isKey(21, keyEvent)) {
                handled = dpad.g(3);
            } else if (KeyEventMatcher.isKey(22, keyEvent)) {
                handled = dpad.g(4);
            } else if (KeyEventMatcher.isKey(23, keyEvent)) {
                KeyAction centerAction = this.actions.centerAction;
                // A missing centerAction is allowed; the key still counts as handled.
                if (centerAction != null) {
                    centerAction.perform();
                }
                handled = true;
            }
        }
        return handled;
    }
}
