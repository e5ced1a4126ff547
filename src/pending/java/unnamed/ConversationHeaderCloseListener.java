/*
 * Click listener tied to one ConversationExtensionHeaderView; each click passes the CLOSE constant
 * to header.g.a.invoke and does not look at which view was clicked.
 */
package unnamed;

import android.view.View;

import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.ConversationExtensionHeaderView;

public final class ConversationHeaderCloseListener implements View.OnClickListener {

    public final ConversationExtensionHeaderView header;

    public ConversationHeaderCloseListener(ConversationExtensionHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View v) {
        header.g.a.invoke(zendesk.ui.android.conversation.conversationextension.conversationextensionheader.b.a.CLOSE);
    }
}
