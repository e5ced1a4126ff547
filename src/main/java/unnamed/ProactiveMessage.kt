/*
 * Serializable proactive message whose serial name is fixed by SerialName; the id defaults to a
 * fresh random Int, so two ids can collide.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.random.Random

@Serializable
@SerialName("zendesk.conversationkit.android.model.ProactiveMessage")
data class ProactiveMessage(
    val id: Int = Random.nextInt(),
    val title: String,
    val body: String,
    val campaignId: String,
    val campaignVersion: Int,
    val jwt: String
)
