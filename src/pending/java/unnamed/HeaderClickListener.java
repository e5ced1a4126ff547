package unnamed;

import android.view.View;

import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.ConversationExtensionHeaderView;

/**
 * 点击监听器实现。
 * kind 为 0 时以 "返回" 事件调用 ConversationExtensionHeaderView 的回调，否则通知 TrainingOverlayFragment。
 */
public final class HeaderClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for the header view, any other value for the overlay
     * fragment.
     */
    public final int kind;

    public final Object target;

    public HeaderClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * 点击事件回调，根据 kind 触发对应的回调。
     *
     * @param v 被点击的 View。
     */
    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 expects a ConversationExtensionHeaderView target and every other kind a
        // TrainingOverlayFragment; a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                ConversationExtensionHeaderView conversationExtensionHeaderView = (ConversationExtensionHeaderView) target;
                conversationExtensionHeaderView.g.a
                        .invoke(((zendesk.ui.android.conversation.conversationextension.conversationextensionheader.b.a) null).BACK);
                break;
            default:
                ((TrainingOverlayFragment) target).notifyPlayState(Boolean.FALSE, true);
        }
    }
}
