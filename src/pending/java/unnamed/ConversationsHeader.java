/*
 * Maps a HeaderRendering to a new one through its builder. The header's button state gets a
 * localized label, a loading flag that is true only while the view's connection status is LOADING,
 * and three colors from the current theme. The click handler is replaced with one bound to the
 * conversations list view. The input rendering is not modified; a fresh HeaderRendering is built
 * from the edited builder.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

public final class ConversationsHeader implements Function1 {
    public final Context context;
    public final ConversationsListScreenView view;

    public ConversationsHeader(Context context, ConversationsListScreenView conversationsListScreenView) {
        this.context = context;
        this.view = conversationsListScreenView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = ConversationsListScreenView.r;
        HeaderRendering.Builder headerState = ((HeaderRendering) obj).toBuilder();
        int i2 = ConversationsListScreenView.r;
        ButtonState startButton = headerState.state;
        String string = this.context.getString(2132020660);
        ConversationsListScreenView conversationsListScreenView = this.view;
        ConversationState2 conversationState2 = conversationsListScreenView.b.i;
        // The copy mask 32 is bit 5, so the sixth value, the literal false, is ignored and that
        // field keeps its current value. The theme's onActionColor fills two color slots.
        headerState.state = ButtonState.copy$default(startButton, string, conversationState2.connectionStatus == ConnectionStatus2.LOADING, conversationState2.theme.actionColor, conversationState2.theme.onActionColor, conversationState2.theme.onActionColor, false, 32);
        // Each call installs a new click handler tied to this view.
        headerState.onClick = new ConversationsListAction(conversationsListScreenView, 0);
        return new HeaderRendering(headerState);
    }
}
