package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches one page and passes on every page it yields, so repository.lastPage holds the latest one
 * collected.
 */
internal suspend fun FlowCollector<NotificationPage<NotificationModel>>.NotificationsPaged(
    repository: HeartRateRepository,
    page: NotificationPage<NotificationModel>,
) {
    // page.limit items are requested for page number page.page.
    val response = repository.api.getNotificationList(page.limit, page.page)
    val notifications = ResponseFlows.paged(
        repository,
        response,
        "getMyNotifications",
        NextPageSource(page),
        NotificationItemMapper(1),
    )
    FlowOps.ensureActive(this)
    // Remembers every page the flow emits before passing it on.
    notifications.collect(ActionFlow.Collector(this) { current: NotificationPage<NotificationModel> ->
        repository.lastPage = current
    })
}
