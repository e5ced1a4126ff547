/*
 * Dialog click listener that runs onConfirm, ignores an ActivityNotFoundException from it, and
 * dismisses the dialog afterwards.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class DismissingClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            onConfirm();
        } catch (ActivityNotFoundException unused) {
            Build.FINGERPRINT.contains("generic");
        } finally {
            // Sits in finally so the dialog closes even when onConfirm throws.
            dialogInterface.dismiss();
        }
    }

    public abstract void onConfirm();
}
