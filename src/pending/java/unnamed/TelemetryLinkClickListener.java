/*
 * When a dialog button is pressed, loads the mapbox_telemetryLink string from the owner's context
 * resources, opens it through the owner and then cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.mapbox.maps.R;

public final class TelemetryLinkClickListener implements DialogInterface.OnClickListener {
    public final TelemetryOwner owner;

    public TelemetryLinkClickListener(TelemetryOwner telemetryOwner) {
        this.owner = telemetryOwner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        TelemetryOwner owner = this.owner;
        String string = owner.context.getResources().getString(R.string.mapbox_telemetryLink);
        // Acts as a null check and throws NullPointerException for a null string.
        string.getClass();
        owner.openLink(string);
        // Cancelling comes after openLink, and the button index is not read.
        dialogInterface.cancel();
    }
}
