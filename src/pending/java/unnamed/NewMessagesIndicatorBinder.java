/*
 * Turns a BannerState into a copy that shows the new-messages banner for a fixed count. The text
 * comes from the view's context and the colors from the theme read off the view.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

public final class NewMessagesIndicatorBinder implements Function1 {
    public final int count;
    public final MessageLogView view;

    public NewMessagesIndicatorBinder(int i, MessageLogView messageLogView) {
        this.count = i;
        this.view = messageLogView;
    }

    @Override
    public final Object invoke(Object arg) {
        BannerState bannerState = (BannerState) arg;
        int i = MessageLogView.l;
        bannerState.getClass();
        int i2 = this.count;
        MessageLogView view = this.view;
        // Exactly 100 picks the more-than-hundred string. Any other count, e.g. 7, is formatted
        // into the counted string, so a count such as 150 is also shown as a number.
        String text = i2 == 100 ? view.getContext().getString(R.string.zma_new_messages_more_than_hundred)
                : view.getContext().getString(R.string.zma_new_messages, Integer.valueOf(i2));
        ThemeColors theme = view.f.o.h;
        int accentColor = theme.accentColor;
        int backgroundColor = theme.backgroundColor;
        // accentColor fills two color slots and backgroundColor fills one; the remaining
        // arguments, including 448, go unchanged to BannerState.copy.
        return BannerState.copy(bannerState, BannerType.NEW_MESSAGES, text, Boolean.TRUE, accentColor, accentColor, backgroundColor, null, null, false, 448);
    }
}
