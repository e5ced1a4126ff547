/*
 * Serializable enum naming where a user attribute came from, visible only within its module.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

@Serializable
internal enum class PLYUserAttributeSource {
    FENTENO,
    CLIENT,
    LOCAL_STORAGE
}
