/*
 * Serializable brand record whose snake_case JSON keys channel_id and host_mapping map to
 * camelCase properties.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.guidekit.android.internal.rest.model.BrandDto")
data class BrandDto2(
    val id: Long,
    @SerialName("channel_id") val channelId: String,
    val subdomain: String,
    @SerialName("host_mapping") val hostMapping: String
    ) {
    /**
     * Output is labelled BrandDto, not BrandDto2.
     */
    override fun toString(): String =
        "BrandDto(id=$id, channelId=$channelId, subdomain=$subdomain, hostMapping=$hostMapping)"
}
