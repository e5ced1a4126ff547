/*
 * Forwards conversation events to a view model; only user-access-revoked events act, launching a
 * JwtErrorReporter coroutine in the model's scope, and all others are ignored.
 */
package unnamed;

public final class EventForwarder4 implements EventHandler {
    public final ConversationViewModel viewModel;

    public EventForwarder4(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onEvent(ChatEvent2 event) {
        event.getClass();
        if (event instanceof ChatEvent2.UserAccessRevoked) {
            ConversationViewModel viewModel = this.viewModel;
            CoroutineLauncher3.launch(viewModel.getScope(), null, null, new JwtErrorReporter(event, viewModel, null), 3);
        }
    }
}
