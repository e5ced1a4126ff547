package unnamed

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope

/**
 * Base view model that keeps track of closeables and closes them when it is cleared.
 */
abstract class CloseableViewModel {
    /**
     * Store holding the registered closeables.
     */
    private val impl: ViewModelCloseableStore?

    /**
     * Default constructor for ViewModel.
     */
    constructor() {
        impl = ViewModelCloseableStore()
    }

    /**
     * Creates a ViewModel bound to the given `viewModelScope`.
     */
    constructor(viewModelScope: CoroutineScope) {
        impl = ViewModelCloseableStore(viewModelScope)
    }

    /**
     * Creates a ViewModel bound to the given `viewModelScope`.
     *
     * Additional arguments passed to this constructor are considered "closeables" which will
     * be closed [when this ViewModel is cleared][clear].
     *
     * See [addCloseable] if you would like to add a closeable after ViewModel construction.
     */
    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        impl = ViewModelCloseableStore(viewModelScope, *closeables)
    }

    /**
     * Create a new [CloseableViewModel].
     *
     * Additional arguments passed to this constructor are considered "closeables" which will
     * be closed [when this ViewModel is cleared][clear].
     *
     * See [addCloseable] if you would like to add a closeable after ViewModel construction.
     */
    constructor(vararg closeables: AutoCloseable) {
        impl = ViewModelCloseableStore(*closeables)
    }

    /**
     * Create a new [CloseableViewModel].
     *
     * Additional arguments passed to this constructor are considered "closeables" which will
     * be closed [when this ViewModel is cleared][clear].
     */
    @Deprecated("Use the AutoCloseable constructor")
    constructor(vararg closeables: java.io.Closeable) {
        impl = ViewModelCloseableStore(*closeables)
    }

    open fun onCleared() {}

    /**
     * Adds a new closeable to this ViewModel under the given `key`.
     *
     * @param key The key that matches the given [AutoCloseable].
     * @param closeable An [AutoCloseable].
     */
    fun addCloseable(key: String, closeable: AutoCloseable) {
        impl?.putCloseable(key, closeable)
    }

    /**
     * Adds a new closeable to this ViewModel.
     *
     * @param closeable A closeable.
     */
    open fun addCloseable(closeable: AutoCloseable) {
        impl?.addCloseable(closeable)
    }

    /**
     * Add a new closeable to this ViewModel.
     *
     * @param closeable A closable.
     */
    @Deprecated(message = "Use the AutoCloseable overload")
    open fun addCloseable(closeable: java.io.Closeable) {
        impl?.addCloseable(closeable)
    }

    /**
     * Returns the `closeable` previously added with `key`.
     *
     *
     * If a closeable was added with the given `key`, that `closeable` will
     * be returned. Otherwise, `null` will be returned.
     *
     * @param key The key used to add the closeable
     * @return The `closeable` if the key exists or `null` if a `closeable`
     * is not found.
     */
    fun <T : AutoCloseable?> getCloseable(key: String): T? {
        // The lookup runs under the store lock. The cast to T is unchecked, so a wrong T fails
        // where the caller uses the result.
        val impl = impl ?: return null
        @Suppress("UNCHECKED_CAST")
        return synchronized(impl.lock) {
            impl.keyedCloseables[key]
        } as T?
    }

    /**
     * Closes all registered closeables once, then calls [onCleared].
     */
    internal fun clear() {
        // isCleared is set before closing, so a second call closes nothing again. onCleared still
        // runs on every call.
        val impl = impl
        if (impl != null && !impl.isCleared) {
            impl.isCleared = true
            synchronized(impl.lock) {
                // Keyed closeables are closed first, then unkeyed ones. Only the unkeyed list is
                // emptied afterwards.
                for (closeable in impl.keyedCloseables.values) {
                    ViewModelCloseableStore.closeQuietly(closeable as AutoCloseable)
                }
                for (closeable in impl.closeables) {
                    ViewModelCloseableStore.closeQuietly(closeable as AutoCloseable)
                }
                impl.closeables.clear()
            }
        }
        onCleared()
    }
}
