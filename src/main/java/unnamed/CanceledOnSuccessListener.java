/*
 * Turns a success event into a cancel: onSuccess ignores the result and calls onCanceled on the
 * wrapped listener.
 */
package unnamed;

public final class CanceledOnSuccessListener implements SuccessListener {

    public final CancelListener cancelListener;

    public CanceledOnSuccessListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.cancelListener.onCanceled();
    }
}
