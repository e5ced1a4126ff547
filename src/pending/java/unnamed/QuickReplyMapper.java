/*
 * Function that casts its argument to QuickReplyState, null-checks it and returns it unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.quickreply.QuickReplyView;

public final class QuickReplyMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        QuickReplyState quickReplyViewHolder = (QuickReplyState) obj;
        int i = QuickReplyView.e;
        quickReplyViewHolder.getClass();
        return quickReplyViewHolder;
    }
}
