/*
 * Forwards an autofill visibility change for one virtual view id to the AutofillManager.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillVisibility {
    public static void notifyVisibilityChanged(View view, AutofillManager manager, int id, boolean isVisible) {
        manager.notifyViewVisibilityChanged(view, id, isVisible);
    }
}
