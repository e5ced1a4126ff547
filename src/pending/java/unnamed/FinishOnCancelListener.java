/*
 * When a dialog is cancelled, calls finish() on the object held in the host's field a. The dialog
 * argument is not used.
 */
package unnamed;

import android.content.DialogInterface;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final com.journeyapps.barcodescanner.b host;

    public FinishOnCancelListener(com.journeyapps.barcodescanner.b barcodeHandler) {
        this.host = barcodeHandler;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        this.host.a.finish();
    }
}
