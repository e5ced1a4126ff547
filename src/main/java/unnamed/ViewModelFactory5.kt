/*
 * Extension overload that takes a Kotlin ClassReference, casts its Java class unchecked to
 * Class<T>, and delegates to create with the extras.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.ClassReference

@Suppress("UNCHECKED_CAST")
public inline fun <T : ViewModel> ViewModelProvider.Factory.create(
    modelClass: ClassReference,
    extras: CreationExtras
): T =
    create(modelClass.java as Class<T>, extras)
