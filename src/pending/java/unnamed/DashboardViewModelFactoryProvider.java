/*
 * Provider that assembles a DashboardViewModelFactory from six injected sources. Each get() call
 * pulls a fresh value from every source and builds a new factory. The activity is read directly
 * from the InstanceFactory's instance field instead of through get(). The module argument is not
 * kept.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public final class DashboardViewModelFactoryProvider implements ResultProvider {
    public final ResultProvider<PlaceholderLabels> labelsProvider;
    public final ResultProvider<ConnectionStore> connectionStoreProvider;
    public final InstanceFactory activityProvider;
    public final ConversationRepositoryProvider conversationRepositoryProvider;
    public final ResultProvider<EventSink> eventSinkProvider;
    public final ResultProvider<MessagingSender> messagingSenderProvider;

    /**
     * Constructor arguments map, in order, to the labels, connection store, activity, conversation
     * repository, event sink and messaging sender.
     */
    public DashboardViewModelFactoryProvider(ProviderModule module, InstanceFactory instanceFactory, InstanceFactory instanceFactory2, InstanceFactory instanceFactory3, ConversationRepositoryProvider repositoryProvider, ResultProvider resultProvider, ResultProvider resultProvider2) {
        this.labelsProvider = instanceFactory;
        this.connectionStoreProvider = instanceFactory2;
        this.activityProvider = instanceFactory3;
        this.conversationRepositoryProvider = repositoryProvider;
        this.eventSinkProvider = resultProvider;
        this.messagingSenderProvider = resultProvider2;
    }

    @Override
    public final Object get() {
        PlaceholderLabels placeholderLabels = this.labelsProvider.get();
        ConnectionStore connectionStore = this.connectionStoreProvider.get();
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.activityProvider.instance;
        ConversationRepository conversationRepository = (ConversationRepository) this.conversationRepositoryProvider.get();
        EventSink eventSink = this.eventSinkProvider.get();
        MessagingSender messagingSender = this.messagingSenderProvider.get();
        // These getClass calls throw NullPointerException if the labels, store, activity, event
        // sink or sender is null, before the factory is built.
        placeholderLabels.getClass();
        connectionStore.getClass();
        appCompatActivity.getClass();
        eventSink.getClass();
        messagingSender.getClass();
        FlagRegistry flagRegistry = FlagRegistry.INSTANCE;
        // The factory constructor takes the activity last, after the sender, which differs from
        // the field order.
        return new DashboardViewModelFactory(placeholderLabels, connectionStore, conversationRepository, eventSink, messagingSender, appCompatActivity);
    }
}
