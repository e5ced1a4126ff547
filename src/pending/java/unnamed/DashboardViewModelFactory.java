/*
 * View-model factory bound to an activity. It keeps the dependencies passed to its constructor,
 * and on each create call it builds a new ConversationsListViewModel from them. The key, the
 * requested class and the state handle are not consulted, and the result is cast to the requested
 * type.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public final class DashboardViewModelFactory extends BaseViewModelFactory {
    public final PlaceholderLabels repository;
    public final ConnectionStore preferences;
    public final ConversationRepository analytics;
    public final FlagRegistry dispatcher;
    public final EventSink navigation;
    public final MessagingSender session;

    public DashboardViewModelFactory(PlaceholderLabels placeholderLabels, ConnectionStore connectionStore, ConversationRepository conversationRepository, EventSink eventSink, MessagingSender messagingSender, AppCompatActivity activity) {
        super(activity, null);
        this.repository = placeholderLabels;
        this.preferences = connectionStore;
        this.analytics = conversationRepository;
        // The flag registry is always the shared INSTANCE, not a constructor argument.
        this.dispatcher = FlagRegistry.INSTANCE;
        this.navigation = eventSink;
        this.session = messagingSender;
    }

    @Override
    public final <T extends CloseableViewModel> T create(String str, Class<T> kclass, StateHandle stateHandle) {
        // A fresh instance on every call: the factory shares its dependencies across view models,
        // not the view models themselves.
        ConversationsListViewModel paymentProcessingViewModel = new ConversationsListViewModel(this.repository, this.preferences, this.analytics, this.dispatcher, this.navigation, this.session);
        return (T) paymentProcessingViewModel;
    }
}
