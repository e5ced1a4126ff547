/*
 * A factory that builds a new SessionDataSnapshot on each get() from six injected providers. The
 * constructor stores raw ResultProvider values in fields with generic types. The type of each
 * result is therefore checked only when get() reads it, and a provider of the wrong type fails
 * there with ClassCastException. Whether snapshots share instances depends on the providers
 * themselves.
 */
package unnamed;

public final class SessionDataProvider implements ResultProvider {
    public final ResultProvider<ProactiveMessageApi> dataProvider;
    public final ResultProvider<ViewState> sessionProvider;
    public final ResultProvider<ScopedDependencies> lapProvider;
    public final ResultProvider<ConnectionStore> sensorProvider;
    public final ResultProvider<ServiceHolder4> settingsProvider;
    public final ResultProvider<LocaleResolver> eventProvider;

    public SessionDataProvider(
            ResultProvider resultProvider,
            ResultProvider resultProvider2,
            ResultProvider resultProvider3,
            ResultProvider resultProvider4,
            ServiceHolderProvider serviceHolderProvider,
            ContextProviderFactory2 contextProviderFactory) {
        this.dataProvider = resultProvider;
        this.sessionProvider = resultProvider2;
        this.lapProvider = resultProvider3;
        this.sensorProvider = resultProvider4;
        this.settingsProvider = serviceHolderProvider;
        this.eventProvider = contextProviderFactory;
    }

    @Override
    public final Object get() {
        // Each provider is called exactly once per get(), in field order.
        ProactiveMessageApi dataProv = this.dataProvider.get();
        ViewState sessionProv = this.sessionProvider.get();
        ScopedDependencies lapProv = this.lapProvider.get();
        ConnectionStore sensorProv = this.sensorProvider.get();
        ServiceHolder4 settProv = this.settingsProvider.get();
        LocaleResolver eventProv = this.eventProvider.get();
        // The arguments are positional, so their order must match the SessionDataSnapshot
        // constructor.
        return new SessionDataSnapshot(dataProv, sessionProv, lapProv, sensorProv, settProv, eventProv);
    }
}
