/*
 * Dialog button listener that records a refusal of geofencing consent, when the holder has a
 * consent object, and then cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.mapbox.maps.geofencing.MapGeofencingConsent;

public final class ConsentCancelListener implements DialogInterface.OnClickListener {
    public final ConsentHolder holder;
    public final GeofencingConsentCallback callback;

    public ConsentCancelListener(ConsentHolder holder, GeofencingConsentCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConsentHolder holder = this.holder;
        // Consent is read from the holder at click time, so a consent set after construction is
        // still seen. When it is null, only the dialog is cancelled.
        MapGeofencingConsent consent = holder.consent;
        if (consent != null) {
            consent.setUserConsent(false, this.callback);
        }
        dialog.cancel();
    }
}
