/*
 * Abstract contract for a host that supplies child views by index and reports readiness.
 */
package unnamed;

import android.view.View;

public abstract class ViewHost {
    public abstract View getChildView(int i);

    public abstract boolean isReady();
}
