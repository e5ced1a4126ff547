/*
 * Lazily gets a view model of the given class from the produced store, factory and extras, and
 * caches it after the first read so that later reads skip the producers. The lookup key is the
 * default-key prefix followed by the class's qualified name, and classes without one, such as
 * local or anonymous classes, are rejected.
 */
package unnamed

import kotlin.Lazy
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelLazy<VM : CloseableViewModel>(
    val viewModelClass: KClass<VM>,
    val storeProducer: () -> bko,
    val factoryProducer: () -> ViewModelProvider.b,
    val extrasProducer: () -> CreationExtras
) : Lazy<VM> {

    /**
     * This is null until value is first read successfully, and isInitialized reports this.
     */
    var viewModel: VM? = null

    override val value: VM
        get() {
            viewModel?.also {
                return it
            }

            // The producers run only when nothing is cached, once for each such read.
            val store = storeProducer()
            val factory = factoryProducer()
            val extras = extrasProducer()

            return ViewModelProviderHelper(
                viewModelStore = store,
                factory = factory,
                extras = extras
            ).run {
                val vmClassName = viewModelClass.qualifiedName
                if (vmClassName != null) {
                    getOrCreateViewModel(
                        viewModelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:$vmClassName"
                    )
                } else {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                }
            }.also {
                    // The instance is cached only after getOrCreateViewModel returns, so a thrown
                    // exception leaves the cache empty and the next read tries again.
                    viewModel = it
                }
        }
    override fun isInitialized(): Boolean {
        return viewModel != null
    }
}
