/*
 * Cancellation listener that, when the signal fires, resets the controller's selection end and
 * start offsets to TextSelectionRange.Zero.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final NavigationController signal;

    public CancelSignalListener(NavigationController navigationController) {
        this.signal = navigationController;
    }

    @Override
    public final void onCancel() {
        NavigationController signal = this.signal;
        // A null controller or a null selection makes the call do nothing; selection is read again
        // before the second update.
        if (signal != null) {
            OffsetState selection = signal.selection;
            if (selection != null) {
                selection.setEndOffset(TextSelectionRange.Zero);
            }
            OffsetState selection2 = signal.selection;
            if (selection2 != null) {
                selection2.setStartOffset(TextSelectionRange.Zero);
            }
        }
    }
}
