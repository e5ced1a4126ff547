/*
 * Callback that builds an UnboundedLayoutManager from the view's context, carrying the stored
 * position. It hands that object to the view's g field when g is non-null, then sets the view's j
 * field to true.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

public final class SmoothScrollAction implements Function0 {
    public final MessageLogView view;
    public final int position;

    /**
     * The position comes before the view here, the reverse of field order.
     */
    public SmoothScrollAction(int i, MessageLogView messageLogView) {
        this.view = messageLogView;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        MessageLogView messageLogView = this.view;
        RecyclerView.m layoutManager = messageLogView.g;
        if (layoutManager == null) {
            layoutManager = null;
        }
        Context context = messageLogView.b.getContext();
        UnboundedLayoutManager unboundedLayoutManager = new UnboundedLayoutManager(context);
        unboundedLayoutManager.a = this.position;
        // When g is null the position is dropped, but j is still set below.
        if (layoutManager != null) {
            layoutManager.P0(unboundedLayoutManager);
        }
        messageLogView.j = true;
        return Unit.INSTANCE;
    }
}
