/*
 * Serves notifications and the push setting from a gRPC service, a local notification table and a
 * user settings store. A fetch reads the signed-in user's notifications from the network, deletes
 * local rows the server no longer returns, stores the fresh ones and returns them as domain
 * models. Settings calls read or write the push flag remotely, then copy the server's answer into
 * the settings store in the background. The two exposed flows read only local storage, mapping
 * each emitted value through small collector wrappers. Each network helper catches exceptions and
 * turns gRPC status errors into typed failures.
 */
package unnamed

import com.dalnoren.`NotificationServiceProto$GetNotificationSettingsRequest` as GetNotificationSettingsRequest
import com.dalnoren.`NotificationServiceProto$NotificationSettings` as NotificationSettings
import com.dalnoren.`NotificationServiceProto$SetNotificationSettingsRequest` as SetNotificationSettingsRequest
import com.dalnoren.sdk.data.local.data.SettingsData
import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.domain.model.Settings
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.NotificationRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/**
 * The scope must outlive individual calls, because settings writes are launched in it and finish
 * after the call has returned.
 */
internal class NotificationRepositoryImpl2(
    private val contextProvider: SecuredDataStore,
    private val settingsSource: OnboardingPreferences,
    private val scope: CoroutineScope,
    private val notificationsApi: NotificationDao,
    private val grpcStubHolder: SettingsStore2,
    private val notificationMapper: NotificationMapper,
) : NotificationRepository {

    /**
     * The flow is cold: each collect starts a new collection of the source and maps every list it
     * emits.
     */
    class NotificationsFlow(
        private val source: Flow<List<NotificationEntity>>,
        private val notificationMapper: NotificationMapper,
    ) : Flow<List<Notification>> {
        override suspend fun collect(collector: FlowCollector<List<Notification>>) {
            source.collect(NotificationsFlowCollector(collector, notificationMapper))
        }
    }

    class NotificationsFlowCollector(
        private val collector: FlowCollector<List<Notification>>,
        private val notificationMapper: NotificationMapper,
    ) : FlowCollector<List<NotificationEntity>> {
        /**
         * Each emission is mapped as a whole list, so an empty table emits an empty list rather
         * than nothing.
         */
        override suspend fun emit(value: List<NotificationEntity>) {
            val mapped = value.map { entity ->
                notificationMapper.toNotification(entity)
            }
            collector.emit(mapped)
        }
    }

    class SettingsFlow(
        private val source: Flow<SettingsData.Notifications>,
    ) : Flow<Settings.Notifications?> {
        override suspend fun collect(collector: FlowCollector<Settings.Notifications?>) {
            source.collect(SettingsFlowCollector(collector))
        }
    }

    class SettingsFlowCollector(
        private val collector: FlowCollector<Settings.Notifications?>,
    ) : FlowCollector<SettingsData.Notifications> {
        /**
         * Every stored value becomes a non-null Settings.Notifications even though the flow type
         * allows null, and only pushEnabled is carried across.
         */
        override suspend fun emit(value: SettingsData.Notifications) {
            val settings = Settings.Notifications(pushEnabled = value.pushEnabled)
            collector.emit(settings)
        }
    }

    private suspend fun loadNotifications(forceRefresh: Boolean): OctopusResult<List<Notification>, Nothing> = try {
        // With no signed-in user, the result is an empty success and neither the network nor the
        // table is touched.
        val userId = contextProvider.context.securedData.data.first().user?.id
            ?: return OctopusResult.Success(emptyList())
        val response = grpcStubHolder.fetchNotifications(userId, forceRefresh)
        val networkNotifications = response.notificationsList.map { proto ->
            notificationMapper.fromProto(proto)
        }
        val fetchedIds = networkNotifications.map { it.id }.toSet()
        // Takes a one-time snapshot of the table and deletes ids absent from the response; for
        // example, local a, b, c and fetched b, c, d deletes a, and the insert then writes b, c,
        // d. An empty response deletes every local row.
        notificationsApi.deleteByIds(notificationsApi.observeAll().first().map { it.id }.filterNot { it in fetchedIds })
        notificationsApi.insertAll(ArrayList(networkNotifications))
        // The returned list comes from the response itself, not from a fresh read of the table.
        val domainModels = networkNotifications.map { entity ->
            notificationMapper.toNotification(entity)
        }
        OctopusResult.Success(domainModels)
    } catch (e: Exception) {
        e.toFailure()
    }

    private suspend fun fetchSettings(): OctopusResult<Settings.Notifications, Nothing> = try {
        val request = GetNotificationSettingsRequest.newBuilder().build()
        val response = grpcStubHolder.stub.value.getNotificationSettings(request)
        val pushEnabled = response.settings.pushNotificationEnabled
        val notifications = SettingsData.Notifications(pushEnabled)
        // Stores the new value locally without waiting for the write
        scope.launch {
            settingsSource.context.userSettingsStore.updateData { it.copy(notifications = notifications) }
        }
        // The server's value is returned before the background write finishes, so
        // notificationsSettingsFlow can briefly still emit the old value.
        OctopusResult.Success(Settings.Notifications(pushEnabled = pushEnabled))
    } catch (e: Exception) {
        e.toFailure()
    }

    private suspend fun markAsReadRemote(ids: List<String>, forceRefresh: Boolean): OctopusResult<Unit, Nothing> = try {
        val response = grpcStubHolder.markAsRead(ids, forceRefresh)
        // Marks locally only the ids the server echoes back, so a requested id the server leaves
        // out keeps its local state.
        notificationsApi.markRead(response.notificationIdsList, forceRefresh)
        OctopusResult.Success(Unit)
    } catch (e: Exception) {
        e.toFailure()
    }

    private suspend fun updateSettings(settings: Settings.Notifications): OctopusResult<Settings.Notifications, Nothing> = try {
        val request = SetNotificationSettingsRequest.newBuilder()
            .setSettings(
                NotificationSettings.newBuilder()
                    .setPushNotificationEnabled(settings.pushEnabled)
                    .build()
            ).build()
        val response = grpcStubHolder.stub.value.setNotificationSettings(request)
        // The stored and returned flag is the one in the server's response, which need not equal
        // the value that was sent.
        val pushEnabled = response.settings.pushNotificationEnabled
        val notifications = SettingsData.Notifications(pushEnabled)
        // Stores the new value locally without waiting for the write
        scope.launch {
            settingsSource.context.userSettingsStore.updateData { it.copy(notifications = notifications) }
        }
        OctopusResult.Success(Settings.Notifications(pushEnabled = pushEnabled))
    } catch (e: Exception) {
        e.toFailure()
    }

    // Maps gRPC status errors to failures; any other exception is rethrown
    private fun Exception.toFailure(): OctopusResult<Nothing, Nothing> {
        // Anything else, including coroutine cancellation, propagates out of the calling helper
        // instead of becoming a failure result.
        if (this !is StatusException) throw this
        // An empty description is treated the same as a missing one and becomes null.
        val description = status.description?.takeIf { it.isNotEmpty() }
        // Example: UNAVAILABLE maps to NoNetwork, while a code such as DEADLINE_EXCEEDED falls
        // through to StatusError with the exception attached.
        return when (status.code) {
            Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
            Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
            Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
            else -> OctopusResult.Failure.StatusError(getGrpcCode(), description, this)
        }
    }

    override suspend fun deleteNotifications() {
        // Only the local table is cleared; nothing is sent to the server.
        notificationsApi.clearAll()
    }

    override suspend fun fetchNotifications(markdownText: Boolean): OctopusResult<List<Notification>, Nothing> =
        loadNotifications(markdownText)

    override suspend fun fetchNotificationsSettings(): OctopusResult<Settings.Notifications, Nothing> {
        val result = fetchSettings()
        return result
    }

    override val notificationsFlow: Flow<List<Notification>>
        get() = NotificationsFlow(notificationsApi.observeAll(), notificationMapper)

    override val notificationsSettingsFlow: Flow<Settings.Notifications?>
        get() = SettingsFlow(settingsSource.context.userSettingsStore.data.map { it.notifications })

    override suspend fun markAsRead(
        notifications: List<Notification>,
        isRead: Boolean
    ): OctopusResult<Unit, Nothing> {
        val ids = notifications.map { it.id }
        // isRead is passed as forceRefresh to both the gRPC call and the local markRead.
        val result = markAsReadRemote(ids, isRead)
        return result
    }

    override suspend fun setNotificationsSettings(settings: Settings.Notifications): OctopusResult<Settings.Notifications, Nothing> {
        val result = updateSettings(settings)
        return result
    }
}
