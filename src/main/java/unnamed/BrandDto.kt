/*
 * Serializable brand record read from snake_case JSON keys. Every field except id defaults to
 * null, so a missing key decodes as null, but the id key must be present, even if its value is
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps the serialized type name independent of this class's package and
 * Kotlin name.
 */
@Serializable
@SerialName("zendesk.android.settings.internal.model.BrandDto")
data class BrandDto(
    val id: Long?,
    @SerialName("account_id") val accountId: Long? = null,
    val name: String? = null,
    val active: Boolean? = null,
    @SerialName("deleted_at") val deletedAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("route_id") val routeId: Long? = null,
    @SerialName("signature_template") val signatureTemplate: String? = null,
)
