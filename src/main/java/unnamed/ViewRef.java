/*
 * Holds a single View reference, fixed through a deprecated constructor.
 */
package unnamed;

import android.view.View;

public final class ViewRef {
    public final View view;

    @Deprecated
    public ViewRef(View view) {
        this.view = view;
    }
}
