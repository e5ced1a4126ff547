package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches one page and passes on every page it yields, so the repository's cached page holds the
 * latest one collected.
 */
internal suspend fun FlowCollector<ResourcePaginated<NotificationModel>>.NotificationsPaged(
    repository: HeartRateRepository,
    page: ResourcePaginated<NotificationModel>,
) {
    // page.limit items are requested for page number page.currentPage.
    val response = repository.converter.getNotificationList(page.limit, page.currentPage)
    val notifications = repository.requestMappedDefaults(
        response,
        "getMyNotifications",
        NextPageSource(page),
    )
    currentCoroutineContext().ensureActive()
    // Remembers every page the flow emits before passing it on.
    notifications.collect { current: ResourcePaginated<NotificationModel> ->
        repository.cachedState = current
        emit(current)
    }
}

/** The notifications job HeartRateRepository's flow runs for one page. */
class NotificationsCollectLambda(
    private val repository: HeartRateRepository,
    private val page: ResourcePaginated<NotificationModel>,
) : suspend (FlowCollector<ResourcePaginated<NotificationModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResourcePaginated<NotificationModel>>) {
        collector.NotificationsPaged(repository, page)
    }
}
