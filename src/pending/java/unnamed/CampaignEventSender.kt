/*
 * Logs a campaign analytics event tagged with the campaign id, may dispatch a ConversionSent
 * message, and reports the outcome on the tracker's events channel. Any throwable along the way
 * becomes a Failure result instead of propagating.
 */
package unnamed

import java.util.Date
import java.util.UUID

class CampaignEventSender(
    val tracker: ConversationController,
    val type: Int,
    val category: String,
    val label: String,
    val campaignId: String,
    val callback: ProactiveMessage2
) {
    suspend operator fun invoke() {
        val tracker0 = tracker

        val events = tracker0.events
        val analyticsService = tracker0.analytics
        try {
            val dataMap = mapOf("CAMPAIGN_ID" to campaignId)

            analyticsService.logEvent(type, category, label, dataMap)

            val sendEventsInDirectAnswer =
                EventSettings(analyticsService.context).isDirectSendEnabled()

            // The direct-send setting decides whether a conversion message, with a fresh random id
            // and the current timestamp, is also dispatched.
            if (sendEventsInDirectAnswer) {
                tracker0.messages.dispatch.invoke(
                    NavigationEvents.ConversionSent(
                        messageId = UUID.randomUUID().toString(),
                        createdTime = DateUtils2.toTimestamp(Date()),
                        conversionEvent =
                            ConversionEvent(
                                campaignType = type,
                                campaignId = campaignId
                            )
                    )
                )
            }
            val callback0 = callback
            val success0 = SendResult.Success(callback0)

            // Success carries the callback and is sent only after logging and any dispatch
            // complete without throwing.
            events.send(Item2.PendingResult(success0))
        } catch (e: Throwable) {
            events.send(Item2.PendingResult(SendResult.Failure(e)))
        }
    }
}
