/*
 * Spinner adapter that can also expose a theme for its drop-down views and apply it.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedDropDownAdapter extends SpinnerAdapter {
    void applyDropDownViewTheme();

    Resources.Theme getDropDownViewTheme();
}
