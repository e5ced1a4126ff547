/*
 * Default factory that always supplies a null back-pressed dispatcher owner.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcherOwner

object NullOwnerFactory : () -> OnBackPressedDispatcherOwner? {
    override fun invoke(): OnBackPressedDispatcherOwner? {
        return null
    }
}
