/*
 * Callback that switches on kind. Kind 0 treats the target as a ConversationScreenView and reads a
 * value through its fields; when that value holds at least 100 messages, it passes the last
 * message's timestamp to a function on the view. Any other kind invokes the target as a Function0.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;

public final class ViewCallback3 implements Function0 {

    public final Object target;
    public final int kind;

    public ViewCallback3(final Object konversationScreenView, final int n) {
        this.kind = n;
        this.target = konversationScreenView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final ConversationScreenView conversationScreenView = (ConversationScreenView) target;
                final u45 value = conversationScreenView.b.y.f;
                if (value != null) {
                    final List<ConversationMessage> messages = value.l;
                    // A null value or fewer than 100 messages does nothing, while exactly 100
                    // messages sends the 100th message's timestamp.
                    if (messages.size() >= 100) {
                        final double timestamp = CollectionUtils.last(messages).timestamp;
                        conversationScreenView.b.r.invoke(timestamp);
                    }
                }
                return Unit.a;
            default:
                ((Function0)this.target).invoke();
                return Unit.a;
        }
    }
}
