package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

@Serializable
internal data class SettingsData(
    val notifications: Notifications = Notifications()
) {
    /**
     * Absent settings decode with push notifications enabled, because pushEnabled defaults to
     * true.
     */
    @Serializable
    data class Notifications(val pushEnabled: Boolean = true)
}
