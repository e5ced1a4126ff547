/*
 * SSO carries a set of profile fields; OctopusAuth carries nothing.
 */
package com.dalnoren.sdk.domain.model

sealed class ConnectionMode {
    data class SSO(
        val appManagedFields: Set<ProfileField> = emptySet(),
    ) : ConnectionMode()

    data object OctopusAuth : ConnectionMode()
}
