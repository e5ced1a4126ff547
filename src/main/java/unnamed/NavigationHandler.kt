/*
 * Bundles optional navigation callbacks; only the client-object one defaults to null.
 */
package unnamed

import com.dalnoren.sdk.domain.model.ProfileField

data class NavigationHandler(
    val navigateToLogin: (() -> Unit)?,
    val navigateToProfileEdit: ((ProfileField) -> Unit)?,
    val navigateToClientObject: (() -> Unit)? = null,
)
