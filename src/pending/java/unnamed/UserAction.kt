/*
 * Serializable record of one user action with category, action, label and a UserActionValue.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserAction(
    val category: String,
    val action: String,
    val label: String,
    val value: UserActionValue
)
