/*
 * A View-typed target built with null passed to its parent constructor.
 */
package unnamed;

import android.view.View;

public final class ViewTarget extends TypedTarget<View> {
    protected ViewTarget() {
        super(null);
    }
}
