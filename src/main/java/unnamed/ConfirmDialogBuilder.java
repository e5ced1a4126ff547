/*
 * Configures an AlertDialog with a resolved title, message, positive button and optional negative
 * button, letting bits of the defaults mask override the caller's cancelable, negative and
 * listener arguments before any setter runs.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class ConfirmDialogBuilder extends AlertDialog.Builder {

    /** The form its Kotlin callers use: no dismiss listener, every other argument as given. */
    public ConfirmDialogBuilder(Context context, TextResource title, TextResource message, boolean cancelable, DialogInteraction positive, DialogInteraction negative) {
        this(context, title, message, cancelable, positive, negative, null, 0);
    }

    public ConfirmDialogBuilder(Context context, TextResource title, TextResource message, boolean cancelable, DialogInteraction positive, DialogInteraction negative, DismissFlagListener listener, int defaults) {
        super(context);
        // Bit 8 forces cancelable; e.g. defaults 40 (8|32) yields a cancelable dialog with no
        // negative button.
        if((defaults & 8) != 0) {
            cancelable = true;
        }

        if((defaults & 32) != 0) {
            negative = null;
        }

        // Bit 64 drops the dismiss listener, so none is installed.
        DismissFlagListener cancelListener = (defaults & 64) != 0 ? null : listener;

        String text = message.resolve(context);
        this.setMessage(text);
        this.setCancelable(cancelable);
        this.setOnDismissListener(cancelListener);
        this.setTitle((CharSequence)title.resolve(context));
        text = positive.label.resolve(context);
        DialogInterface.OnClickListener onClick = positive.listener;
        this.setPositiveButton(text, onClick);
        // The positive button is always added, so positive must be non-null; the negative one is
        // skipped when null or cleared by bit 32.
        if(negative != null) {
            text = negative.label.resolve(context);
            onClick = negative.listener;
            this.setNegativeButton(text, onClick);
        }

    }
}
