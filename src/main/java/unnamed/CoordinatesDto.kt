/*
 * Serializable latitude and longitude pair whose serialized type name is fixed to a separate
 * string.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.CoordinatesDto")
public data class CoordinatesDto(
    public val lat: Double,
    public val long: Double
)
