/*
 * Holds user settings; for now only the push-notification toggle.
 */
package com.dalnoren.sdk.domain.model

data class Settings(
    val notifications: Notifications
) {
    data class Notifications(
        val pushEnabled: Boolean
    )
}
