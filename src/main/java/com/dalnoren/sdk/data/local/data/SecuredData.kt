/*
 * Holds optional user, magic-link, client-user and push-notification records in one serializable
 * object.
 */
package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to their defaults: null records and version code 179.
 */
@Serializable
data class SecuredData(
    @SerialName("user")
    val user: UserData? = null,
    val magicLinkRequest: MagicLinkRequestData? = null,
    val clientUser: ClientUserData? = null,
    val pushNotifications: PushNotificationsData? = null,
    // SDK version code the data was written with
    val sdkVersionCode: Int = 179,
)
