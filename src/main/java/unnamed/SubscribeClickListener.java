package unnamed;

import android.app.Dialog;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler of the subscription modal's subscribe button (code 0): closes the modal and runs
 * the caller's listener.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    public final int code;
    public final Dialog dialog;
    public final Function0<Unit> listener;

    public SubscribeClickListener(int code, Dialog dialog, Function0<Unit> listener) {
        this.code = code;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        if (code == 0) {
            dialog.dismiss();
            listener.invoke();
        }
    }
}
