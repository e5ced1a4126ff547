/*
 * Finds the back-press dispatcher owner for the current composition by trying three sources in
 * turn: the composition local, then owner tags on the enclosing views, then the Context wrapper
 * chain. Each later step runs only while the result is still null, so a provided value always
 * takes precedence, and null is returned when all three fail.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.activity.R

/**
 * Its default factory yields null, so reading it outside any provider simply triggers the
 * fallbacks below instead of throwing.
 */
val LocalOnBackPressedDispatcherOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
    compositionLocalOf(defaultFactory = NullOwnerFactory)

@Composable
fun findOnBackPressedDispatcherOwner(): OnBackPressedDispatcherOwner? {
    var owner: OnBackPressedDispatcherOwner? = LocalOnBackPressedDispatcherOwner.current

    if (owner == null) {
        // Walk up the view hierarchy until a view is tagged with a dispatcher owner.
        var view: View? = LocalView.current

        while (view != null) {
            // The tag must hold an OnBackPressedDispatcherOwner; a missing or differently typed
            // tag casts to null and the walk continues upward.
            val tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
            owner = tag as? OnBackPressedDispatcherOwner

            if (owner != null) {
                break
            }

            val parent = view.parent
            // A parent that is not a View, such as the root of the window, ends the walk.
            view = if (parent is View) parent else null
        }
    }

    if (owner == null) {
        // Fall back to the first context in the wrapper chain that is an owner.
        var context: Context = LocalContext.current
        var owner2: Context? = null

        // Only ContextWrapper instances are inspected, and the loop unwraps baseContext until it
        // finds an owner or reaches a context that is not a wrapper.
        while (context is ContextWrapper) {
            if (context is OnBackPressedDispatcherOwner) {
                owner2 = context
                break
            }
            context = context.baseContext
        }

        return (owner2 as OnBackPressedDispatcherOwner?)
    }

    return owner
}
