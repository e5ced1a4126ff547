/*
 * Serializable settings tree in which push notifications start enabled unless a value overrides
 * them.
 */
package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

@Serializable
data class SettingsData(
    val notifications: Notifications = Notifications()
) {
    @Serializable
    data class Notifications(val pushEnabled: Boolean = true)
}
