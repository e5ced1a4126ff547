/*
 * Runnable that asks the LinearLayoutManager's s() for the item view at the captured position. If
 * the view exists, it stores the position and an offset in the manager's x and y fields, sets b to
 * -1 on any saved state z, and calls B0(). If no view is found, it does nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

public final class ScrollToPosition implements Runnable {
    public final MessageLogView $messageLog;
    public final int $position;
    public final LinearLayoutManager $this_apply;

    public ScrollToPosition(LinearLayoutManager linearLayoutManager, int position, MessageLogView messageLogView) {
        this.$this_apply = linearLayoutManager;
        this.$position = position;
        this.$messageLog = messageLogView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = MessageLogView.l;
        LinearLayoutManager linearLayoutManager = this.$this_apply;
        View view = linearLayoutManager.s(this.$position);
        if (view != null) {
            // Align the bottom of the item with the bottom of the message log
            int measuredHeight = this.$messageLog.getMeasuredHeight() - view.getMeasuredHeight();
            linearLayoutManager.x = this.$position;
            linearLayoutManager.y = measuredHeight;
            LinearLayoutManager.SavedState savedState = linearLayoutManager.z;
            // The saved state is touched only when one is present.
            if (savedState != null) {
                savedState.b = -1;
            }
            linearLayoutManager.B0();
        }
    }
}
