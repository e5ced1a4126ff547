/*
 * Gives access to an Android Window held by the implementer.
 */
package unnamed;

import android.view.Window;

public interface WindowHolder {
    Window getWindow();
}
