/*
 * Runnable that makes the stored TextView visible when it runs; the value 0 is View.VISIBLE.
 */
package unnamed;

import android.widget.TextView;

import zendesk.ui.android.conversation.receipt.MessageReceiptView;

public final class ShowViewRunnable implements Runnable {
    public final TextView $textView;

    public ShowViewRunnable(TextView textView) {
        this.$textView = textView;
    }

    @Override
    public final void run() {
        int receiptValue = MessageReceiptView.f;
        this.$textView.setVisibility(0);
    }
}
