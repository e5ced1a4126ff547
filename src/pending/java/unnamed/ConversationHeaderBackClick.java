package unnamed;

import android.view.View;

import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.ConversationExtensionHeaderView;

/**
 * Kind 0 of HeaderClickListener, split from it: the support SDK's conversation extension header
 * reports its back button (the shrinker had merged the two click listeners into one class).
 */
public final class ConversationHeaderBackClick implements View.OnClickListener {
    public final Object target;

    public ConversationHeaderBackClick(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        ConversationExtensionHeaderView conversationExtensionHeaderView = (ConversationExtensionHeaderView) target;
        conversationExtensionHeaderView.g.a
                .invoke(((zendesk.ui.android.conversation.conversationextension.conversationextensionheader.b.a) null).BACK);
    }
}
