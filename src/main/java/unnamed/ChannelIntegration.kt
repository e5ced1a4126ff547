/*
 * Serializable model of a channel integration, with its identifier stored under the "_id" key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.settings.internal.model.ChannelIntegration")
data class ChannelIntegration(
    @SerialName("_id")
    val id: String? = null,
    val type: String,
)
