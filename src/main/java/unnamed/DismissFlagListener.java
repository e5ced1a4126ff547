/*
 * Keeps a dialog's visibility state in step with the dialog: each dismissal writes false into the
 * held MutableState, so anything reading it sees the dialog as hidden.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissFlagListener implements DialogInterface.OnDismissListener {
    public final MutableState visible;

    public DismissFlagListener(MutableState visible) {
        this.visible = visible;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        visible.setValue(Boolean.FALSE);
    }
}
