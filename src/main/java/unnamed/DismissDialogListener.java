/*
 * Dialog click listener that writes false into the shared MutableState whatever button index it
 * receives, so every button has the same effect.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final MutableState state;

    public DismissDialogListener(MutableState mutableState) {
        this.state = mutableState;
    }
    @Override 
    public final void onClick(DialogInterface dialogInterface, int i) {

        state.setValue(Boolean.FALSE);
    }
}
