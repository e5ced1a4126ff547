/*
 * Fetches or creates a ViewModel of the given class from the owner's store. The factory used is
 * the supplied one, else the owner's default factory, else a no-argument instance factory.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

@Composable
fun createViewModel(
    modelClass: ClassReference,
    viewModelStoreOwner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): ViewModel {
    val factory = factory ?: (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: ViewModelProvider.NewInstanceFactory()
    val viewModelProvider = ViewModelProvider.create(viewModelStoreOwner.viewModelStore, factory, extras)

    // Local and anonymous classes have no qualified name, so they fail here with
    // IllegalArgumentException.
    val className = requireNotNull(modelClass.qualifiedName) {
        "Local and anonymous classes can not be ViewModels"
    }

    // The key depends only on the class name, so repeated calls on one store return the same
    // instance.
    @Suppress("UNCHECKED_CAST")
    return viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass as KClass<ViewModel>)
}
