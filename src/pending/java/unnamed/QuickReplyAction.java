/*
 * Turns a ContentPart.Payload into a QUICK_REPLY action from the payload's title, id and extras
 * plus the stored reply text, and passes it to the view model's sendAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickReplyAction implements Function1 {
    public final String replyText;
    public final ChatViewModel viewModel;

    public QuickReplyAction(String replyText, ChatViewModel viewModel) {
        this.replyText = replyText;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        ContentPart.Payload payload = (ContentPart.Payload) argument;
        payload.getClass();
        String text = this.replyText;
        // With no reply text nothing is sent, yet Unit is still returned.
        if (text != null) {
            MapAction.Action action = new MapAction.Action(payload.title, payload.id, payload.extras, text, MapAction.Action.Kind.QUICK_REPLY);
            this.viewModel.sendAction(action);
        }
        return Unit.INSTANCE;
    }
}
