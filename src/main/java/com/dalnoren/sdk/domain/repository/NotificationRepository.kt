/*
 * Contract for notifications: remote calls fetch the list and settings that callers observe
 * through the two flows, while deletion and read state are local.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.domain.model.Settings
import com.dalnoren.sdk.domain.network.OctopusResult

import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    val notificationsFlow: Flow<List<Notification>>
    /**
     * The settings type is nullable, so observers must handle an absent value.
     */
    val notificationsSettingsFlow: Flow<Settings.Notifications?>

    //region remote operations
    suspend fun fetchNotifications(markdownText: Boolean = true): OctopusResult<*, *>
    suspend fun fetchNotificationsSettings(): OctopusResult<*, *>
    suspend fun setNotificationsSettings(
        settings: Settings.Notifications,
    ): OctopusResult<*, *>
    //endregion

    //region local operations
    suspend fun deleteNotifications()
    /**
     * Wraps one notification in a list and delegates to the list overload, so implementations
     * provide only that one.
     */
    suspend fun markAsRead(notification: Notification, isRead: Boolean = true): OctopusResult<*, *> =
        markAsRead(listOf(notification), isRead)
    suspend fun markAsRead(notifications: List<Notification>, isRead: Boolean = true): OctopusResult<*, *>
    //endregion
}
