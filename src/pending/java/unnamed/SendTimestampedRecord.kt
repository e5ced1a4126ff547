/*
 * Builds an analytics record stamped with the current time, formatted by DateUtils2.dateFormat,
 * and with the store's version, then sends it on the store's channel.
 */
package unnamed

import java.util.Date

class SendTimestampedRecord(
    private val store: ProactiveStore,
    private val title: String,
    private val source: ProactiveCampaignAnalyticsAction,
    private val code: Int
) {
    suspend operator fun invoke() {
        val timestampNow = Date()
        val date = DateUtils2.dateFormat.format(timestampNow)

        store.channel.send(
            ProactiveCampaignAnalytics(
                title = title,
                source = source,
                dateCreatedAt =date,
                code = code,
                version = store.version
            )
        )
    }
}
