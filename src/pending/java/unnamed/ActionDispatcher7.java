/*
 * Function0 that runs one of three actions on target, picked by type: wraps an AnchoredPopupNode's
 * contentOffset in a PackedOffset, sets j on a MessageLogView, or returns PLYWebViewActivity.b0
 * for the activity.
 */
package unnamed;

import io.fenteno.views.PLYWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

public final class ActionDispatcher7 implements Function0 {
    public final int type;
    public final Object target;

    /**
     * The arguments come target first, then type, the reverse of the field order.
     */
    public ActionDispatcher7(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new PackedOffset(((AnchoredPopupNode) this.target).contentOffset);
            case 1:
                ((MessageLogView) this.target).j = true;
                return Unit.a;
            default:
                return PLYWebViewActivity.b0((PLYWebViewActivity) this.target);
        }
    }
}
