package unnamed;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * The rationale dialog's button that goes on to Android's permission request: the requester's
 * permissions, with its request code, from its activity (whose result BaseActivity hands on).
 */
public final class PermissionGrantAction implements DialogInterface.OnClickListener {
    public final PermissionRequester owner;

    public PermissionGrantAction(PermissionRequester owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.dialogShown = false;
        ActivityCompat.requestPermissions(this.owner.activity, this.owner.permissions.toArray(new String[0]), this.owner.requestCode);
    }
}
