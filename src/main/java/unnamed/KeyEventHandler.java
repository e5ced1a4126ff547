/*
 * Extends ContentSpecHolder with separate key-down and key-up event callbacks.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends ContentSpecHolder {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
