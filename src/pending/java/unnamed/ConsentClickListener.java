/*
 * Dialog button handler that grants geofencing consent through the host's consent object when one
 * is set, and then cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class ConsentClickListener implements DialogInterface.OnClickListener {
    public final GeofencingConsentHost host;
    public final GeofencingConsentCallback consentCallback;

    public ConsentClickListener(GeofencingConsentHost host, GeofencingConsentCallback consentCallback) {
        this.host = host;
        this.consentCallback = consentCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (host.geofencingConsent != null) {
            host.geofencingConsent.setUserConsent(true, consentCallback);
        }
        // Runs whether or not consent was set, so the dialog closes either way.
        dialogInterface.cancel();
    }
}
