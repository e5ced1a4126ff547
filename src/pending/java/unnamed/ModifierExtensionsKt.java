/*
 * Conditionally adds a ProcessGestureElement, built from the callback, to a Modifier; a false
 * condition chains the empty Modifier instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierExtensionsKt {
    public static final Modifier modifyIf(Modifier $this$modifyIf, boolean condition, GestureCallback processGesture) {
        return $this$modifyIf.then(condition ? new ProcessGestureElement(processGesture) : Modifier.Companion.INSTANCE);
    }

    /**
     * Mask bit 1 defaults condition to true and bit 2 defaults the callback to null; mask 3
     * applies both.
     */
    public static Modifier modifyIf$default(Modifier modifier, boolean condition, GestureCallback gestureCallback, int mask) {
        if ((mask & 1) != 0) {
            condition = true;
        }
        if ((mask & 2) != 0) {
            gestureCallback = null;
        }
        return modifyIf(modifier, condition, gestureCallback);
    }
}
