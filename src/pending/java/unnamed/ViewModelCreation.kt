package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.ClassReference

@Composable
fun createViewModel(
    modelClass: ClassReference,
    viewModelStoreOwner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): ViewModel {
    val factory = factory ?: DefaultViewModelFactory.forOwner(viewModelStoreOwner)
    val viewModelProvider = StoreViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)

    // Local and anonymous classes have no qualified name, so they could not get a stable key.
    val className = requireNotNull(modelClass.qualifiedName) {
        "Local and anonymous classes can not be ViewModels"
    }

    // The key includes the class name, so each class gets one shared instance per store.
    return viewModelProvider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$className")
}
