/*
 * Provider that assembles a ConversationRepository on demand from three injected providers plus a
 * new ItemCache.
 */
package unnamed;

public final class ConversationRepositoryFactory implements ResultProvider {
    public final MapperProvider settingsProvider;
    public final ResultProvider<ConnectionStore> repositoryProvider;
    public final ResultProvider<CoroutineContextElement> dataSourceProvider;

    public ConversationRepositoryFactory(InstanceFactory instanceFactory, CoroutineContextProvider dataSourceProvider, MapperProvider settingsProvider) {
        this.repositoryProvider = instanceFactory;
        this.dataSourceProvider = dataSourceProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Each get call asks every provider again and creates a fresh cache, so two calls return
        // distinct repositories that share no cache. A provider returning the wrong type fails its
        // cast with ClassCastException.
        ConnectionStore repository = (ConnectionStore) this.repositoryProvider.get();
        CoroutineContextElement dataSource = (CoroutineContextElement) this.dataSourceProvider.get();
        ActivityItemMapper settings = (ActivityItemMapper) this.settingsProvider.get();
        ItemCache cacheManager = new ItemCache();
        return new ConversationRepository(repository, dataSource, settings, cacheManager);
    }
}
