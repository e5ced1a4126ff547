/*
 * Forwards chat events to the conversations list view model. Six event types launch a
 * ConnectionStateHandler coroutine in the view model's scope: message received or updated,
 * connection status change, conversation added or removed, and activity received. Any other event
 * is dropped.
 */
package unnamed;

public final class EventForwarder implements EventHandler {
    public final ConversationsListViewModel viewModel;

    public EventForwarder(ConversationsListViewModel conversationsListViewModel) {
        this.viewModel = conversationsListViewModel;
    }

    @Override
    public final void onEvent(ChatEvent2 chatEvent2) {
        // A null event throws here.
        chatEvent2.getClass();
        boolean z = chatEvent2 instanceof ChatEvent2.MessageReceived;
        if (!z && !(chatEvent2 instanceof ChatEvent2.MessageUpdated) && !(chatEvent2 instanceof ChatEvent2.ConnectionStatusChanged) && !(chatEvent2 instanceof ChatEvent2.ConversationAddedSuccess) && !(chatEvent2 instanceof ChatEvent2.ConversationRemovedSuccess) && !(chatEvent2 instanceof ChatEvent2.ActivityEventReceived)) {
            int defaultInt = TimeZoneSupport.DEFAULT_INT;
            return;
        }
        ConversationsListViewModel conversationsListViewModel = this.viewModel;
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(conversationsListViewModel), null, null, new ConnectionStateHandler(chatEvent2, conversationsListViewModel, null), 3);
    }
}
