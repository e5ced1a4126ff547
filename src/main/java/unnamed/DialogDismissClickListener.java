/*
 * Dialog button click handler that clears the owning permission requester's dialogShown flag, so
 * the requester no longer counts the dialog as on screen.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
  public final PermissionRequester owner;

  public DialogDismissClickListener(PermissionRequester permissionRequester0) {
    this.owner = permissionRequester0;
  }

  @Override  // android.content.DialogInterface$OnClickListener
  public final void onClick(DialogInterface dialogInterface0, int v) {
    this.owner.dialogShown = false;
  }
}
