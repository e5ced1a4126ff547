package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler of a dialog's buttons; code 3 is the cancel button, which dismisses the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int code;
    public final Dialog dialog;

    public DialogClickListener(int code, Dialog dialog) {
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (code == 3) {
            dialog.dismiss();
        }
    }
}
