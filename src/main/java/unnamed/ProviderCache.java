package unnamed;

import dagger.internal.DoubleCheck;

/**
 * Scopes a provider of the app's components: the first get builds the value under Dagger's
 * double check, later gets return that same value.
 */
public final class ProviderCache {
    private ProviderCache() {
    }

    public static <T> ResultProvider<T> wrap(ResultProvider<T> provider) {
        javax.inject.Provider<T> cached = DoubleCheck.provider((javax.inject.Provider<T>) provider::get);
        return cached::get;
    }
}
