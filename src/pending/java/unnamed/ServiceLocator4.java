package unnamed;

import java.util.Set;

/**
 * Resolves services by Class or by ServiceKey, as a single instance, a LazyStore provider, a
 * ReleaseListenerSource, or every instance bound to a key.
 */
public interface ServiceLocator4 {

    /** Get an instance of the given class. */
    <T> T getService(Class<T> vmClass);

    /** Get the service provider for the given key. */
    <T> LazyStore<T> getProvider(ServiceKey<T> cls);

    /** Get an instance for the given key. */
    <T> T getInstance(ServiceKey<T> cls);

    /** Get all instances for the given key. */
    <T> Set<T> getAllInstances(ServiceKey<T> key);

    /** Get the service provider for the given class. */
    <T> LazyStore<T> getProviderByClass(Class<T> cls);

    /** Get a ReleaseListenerSource for the given key. */
    <T> ReleaseListenerSource<T> getLazyInstance(ServiceKey<T> cls);
}
