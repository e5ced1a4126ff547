package unnamed

import kotlin.jvm.java
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the view model stored under a key, creating it with the factory when the store
 * holds no instance of the requested class.
 */
class ViewModelProviderHelper(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultCreationExtras: CreationExtras
) {
    private val lock = SynchronizedObject()

    fun <T : ViewModel> getOrCreateViewModel(
        modelClass: KClass<T>,
        key: String
    ): T {
        // Lookup, creation and store share one lock, so concurrent callers with one key get a
        // single instance.
        return synchronized(lock) {
            val existing = store[key]
            // isInstance is false for null, so a missing entry or another class falls through to
            // creation.
            if (modelClass.isInstance(existing)) {
                // Let the factory know an existing instance is being returned
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(existing!!)
                }
                @Suppress("UNCHECKED_CAST")
                return@synchronized existing as T
            }

            val extras = MutableCreationExtras(defaultCreationExtras)
            extras[ViewModelProvider.VIEW_MODEL_KEY] = key

            // Factories lacking newer overloads throw AbstractMethodError; fall back to Class with
            // extras, then Class alone.
            val newViewModel: T = try {
                factory.create(modelClass, extras)
            } catch (_: AbstractMethodError) {
                try {
                    @Suppress("DEPRECATION")
                    factory.create(modelClass.java, extras)
                } catch (_: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }

            // Store the VM. Replacing an entry clears the view model previously stored under the key.
            store.put(key, newViewModel)
            newViewModel
        }
    }
}
