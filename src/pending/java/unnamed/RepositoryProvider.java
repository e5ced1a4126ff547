/*
 * Factory that builds a new DataRepository on each get call from the current values of its two
 * providers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class RepositoryProvider implements UziFactoryDependency {

    public final Provider4<CoroutineContext> contextProvider;
    public final Provider4<ApplicationInfo3> vhProvider;

    public RepositoryProvider(
            Provider4<ApplicationInfo3> vhProvider,
            Provider4<CoroutineContext> contextProvider
    ) {
        this.vhProvider = vhProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // vhProvider is asked before contextProvider, and nothing is cached, so each call makes a
        // distinct repository.
        return new DataRepository(vhProvider.get(), contextProvider.get());
    }

}
