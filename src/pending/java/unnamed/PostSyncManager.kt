/*
 * Events are delivered in batches of ten. processItem holds a mutex while it runs
 * ProcessItemLambda for the item and then LoadEventsLambda, both on the dispatcher from
 * dispatchers, and passes the loaded events to sendBatches with only full batches allowed.
 * sendBatches turns each event into its wire form and sends each deliverable batch on the
 * socketScope dispatcher. For each batch that succeeds, it turns the returned entries back into
 * events and passes them to StorePostsLambda. runLocked uses the same mutex, so it never overlaps
 * with processItem.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class PostSyncManager(
    private val store: AnalyticsSettings,
    private val fetcher: PostFetcher,
    private val dispatchers: EventStore2,
    private val ioScope: CoroutineScope,
    private val socketScope: CoroutineDispatcher,
) {
    private val sessionId = IdGenerator.generate()
    /**
     * Mutex is not reentrant, so a locked method that called the other locked method would suspend
     * forever. sendBatches and sendBatch take no lock, so a direct call runs unguarded.
     */
    private val mutex = Mutex()

    /**
     * The result of AnalyticsEnabledLoader becomes the result of this call, and it runs only while
     * no processItem holds the lock.
     */
    suspend fun runLocked() = mutex.withLock {
        withContext(dispatchers.dispatcher, AnalyticsEnabledLoader(dispatchers, null))
    }

    /**
     * The lock covers the whole sequence, so two items can never interleave their processing,
     * loading and sending.
     */
    suspend fun processItem(item: EventDto) = mutex.withLock {
        withContext(dispatchers.dispatcher, ProcessItemLambda(dispatchers, item, null))
        // The load runs after ProcessItemLambda has finished, so it reflects whatever that step
        // changed.
        val all = withContext(dispatchers.dispatcher, LoadEventsLambda(dispatchers, null)) as List<EventDto>
        // With flushPartial false, a remainder smaller than ten is not sent here and waits for a
        // later call.
        sendBatches(all, flushPartial = false)
    }

    /** Splits the events into batches of 10 and sends the full ones, or every batch when [flushPartial] is set. */
    suspend fun sendBatches(
        events: List<EventDto>,
        flushPartial: Boolean
    ) {
        // chunked(10) keeps order, so 23 events give batches of 10, 10 and 3, and an empty list
        // gives no batches.
        val batches = events
            .chunked(10)
            .map { list ->
                EventsDto(
                    list.map { e ->
                        EventEntry(
                            id = e.id,
                            title = e.title,
                            subtitle = e.subtitle,
                            timestamp = e.timestamp,
                            source = e.source,
                            status = e.status,
                            type = e.type,
                            payload = ActionPayload(
                                category = e.payload.category,
                                action = e.payload.action,
                                label = e.payload.label,
                                details = ActionDetailsDto(
                                    type = e.payload.details.contentType.typeName(),
                                    title = e.payload.details.title,
                                    url = e.payload.details.url,
                                    isVisible = e.payload.details.isVisible,
                                    isEnabled = e.payload.details.isEnabled,
                                    isDefault = e.payload.details.isDefault,
                                    label = e.payload.details.label,
                                    icon = e.payload.details.icon,
                                    color = e.payload.details.color,
                                    articleId = (e.payload.details.contentType as? ContentType.Article)?.id,
                                    conversationId = (e.payload.details.contentType as? ContentType.ConversationExtension)?.id,
                                    conversationName = (e.payload.details.contentType as? ContentType.ConversationExtension)?.name,
                                    message = (e.payload.details.contentType as? ContentType.ShowMessaging)?.message,
                                    customizationId = (e.payload.details.contentType as? ContentType.CustomizationApi)?.id,
                                )
                            )
                        )
                    }
                )
            }

        // With the 10, 10, 3 example, flushPartial false keeps the two full batches and true keeps
        // all three.
        val deliverable = batches.filter { it.events.size >= 10 || flushPartial }
        // This also covers an empty event list and a list with fewer than ten events when partial
        // batches are held back.
        if (deliverable.isEmpty()) return

        // Batches are sent one after another, so a batch's store step finishes before the next
        // batch is sent.
        deliverable.forEach { batch ->
            sendBatch(batch)
                .onFailure {
                    // a failed batch is skipped, not rethrown
                    it.message
                }
                .onSuccess { sent ->
                    // hand the delivered events back to the store
                    val delivered = sent.events.map { entry ->
                        val details = entry.payload.details
                        // The content type is rebuilt from its type string. An unknown string maps
                        // to ContentType.Default, and a null id, name or message becomes an empty
                        // string.
                        EventDto(
                            id = entry.id,
                            title = entry.title,
                            subtitle = entry.subtitle,
                            timestamp = entry.timestamp,
                            source = entry.source,
                            status = entry.status,
                            type = entry.type,
                            payload = EventPayload(
                                category = entry.payload.category,
                                action = entry.payload.action,
                                label = entry.payload.label,
                                details = EventDetails(
                                    title = details.title,
                                    url = details.url,
                                    isVisible = details.isVisible,
                                    isEnabled = details.isEnabled,
                                    isDefault = details.isDefault,
                                    label = details.label,
                                    icon = details.icon,
                                    color = details.color,
                                    contentType = when (details.type) {
                                        "ShowMessaging" -> ContentType.ShowMessaging(details.message ?: "")
                                        "Default" -> ContentType.Default
                                        "ConversationExtension" -> ContentType.ConversationExtension(
                                            details.conversationId ?: "",
                                            details.conversationName ?: "",
                                        )
                                        "Article" -> ContentType.Article(details.articleId ?: "")
                                        "CustomizationAPI" -> ContentType.CustomizationApi(details.customizationId ?: "")
                                        else -> ContentType.Default
                                    },
                                )
                            )
                        )
                    }
                    // Only the entries the send returned are stored, not the batch that was sent.
                    withContext(dispatchers.dispatcher, StorePostsLambda(dispatchers, delivered, null))
                }
        }
    }

    /**
     * Any failure inside SendBatchLambda must come back as a failed Result, because the caller
     * only branches on it.
     */
    suspend fun sendBatch(batch: EventsDto): Result<EventsDto> =
        withContext(socketScope, SendBatchLambda(this, batch, null))
}
