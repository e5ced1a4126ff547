package unnamed;

import android.view.View;

/**
 * 点击监听器实现。
 * 通知 TrainingOverlayFragment（kind 0 的会话标题返回事件已拆到待编译的 ConversationHeaderBackClick）。
 */
public final class HeaderClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: every kind notifies the overlay fragment (0, the header view's,
     * is split out to ConversationHeaderBackClick).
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
        // Kind 0 (the support SDK's conversation header, merged in by the shrinker) is split out to
        // the pending ConversationHeaderBackClick; every other kind expects a TrainingOverlayFragment.
        switch (kind) {
            default:
                ((TrainingOverlayFragment) target).notifyPlayState(Boolean.FALSE, true);
        }
    }
}
