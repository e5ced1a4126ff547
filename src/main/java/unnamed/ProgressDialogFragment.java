/*
 * Dialog fragment that either shows a dialog set from outside or builds one empty AlertDialog on
 * demand, and forwards cancellation to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        setShowsDialog(false);
        if (this.alertDialog == null) {
            Context context = getContext();
            Preconditions2.checkNotNull(context);
            this.alertDialog = new AlertDialog.Builder(context).create();
        }
        return this.alertDialog;
    }
}
