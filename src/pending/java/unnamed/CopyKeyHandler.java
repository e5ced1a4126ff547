/*
 * Key handler that resolves the event through the default shortcut map. It returns true after
 * calling copy on the captured action only when the event maps to COPY. Any other key returns
 * false and does nothing.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class CopyKeyHandler implements Function1 {
    public final Animatable4 $copyAction;

    public CopyKeyHandler(Animatable4 $copyAction) {
        this.$copyAction = $copyAction;
    }

    @Override
    public final Object invoke(Object $this$keyboardPressed) {
        Animatable4 action = this.$copyAction;
        KeyEvent keyEvent = ((KeyEventValue)$this$keyboardPressed).keyEvent;
        boolean handled = false;
        if(KeyShortcuts.DEFAULT.resolve(keyEvent) == KeyCommand.COPY) {
            action.copy();
            handled = true;
        }
        return Boolean.valueOf(handled);
    }
}
