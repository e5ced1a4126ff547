/*
 * Pairs a required user id with an optional nested profile whose fields all default to null.
 */
package com.dalnoren.sdk.domain.model

data class ClientUser(
    val userId: String,
    val profile: Profile? = null,
) {
    data class Profile(
        val nickname: String? = null,
        val bio: String? = null,
        val picture: Image? = null,
    )
}
