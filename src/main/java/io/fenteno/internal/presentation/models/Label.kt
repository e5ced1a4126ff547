/*
 * Deserializes a "label" component holding display text, intro price text and highlights, and
 * resolves its optional plan and promo offer vendor ids on demand. When a countdown length in
 * seconds is present, its end date is computed once as the label is built.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.common.CountdownHelper
import io.fenteno.common.containsCountdownTag
import io.fenteno.ext.Fenteno
import io.fenteno.models.PLYPlan
import io.fenteno.models.PLYPromoOffer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("label")
data class Label(
    val text: String? = null,
    @SerialName("intro_price_text")
    val introText: String? = null,
    @SerialName("plan_vendor_id")
    private val planVendorId: String? = null,
    @SerialName("promo_offer_vendor_id")
    private val offerVendorId: String? = null,
    val highlights: List<Highlight>? = null,
    @SerialName("countdown_in_seconds")
    private val countdownInSeconds: Long? = null
): Component() {

    // Computed once from countdownInSeconds; not part of the serialized form
    @Transient
    val countdownDate: Date? = countdownInSeconds?.let { CountdownHelper.getEndDate(it) }

    /**
     * Also true without a countdown length if either text carries a countdown tag.
     */
    fun hasCountdown(): Boolean = countdownDate != null || text.containsCountdownTag() || introText.containsCountdownTag()

    /**
     * Needs both vendor ids; the offer is looked up on the resolved plan, so a missing plan yields
     * null.
     */
    suspend fun offer(): PLYPromoOffer? = if(offerVendorId != null) plan()?.getPromoOffer(offerVendorId) else null

    /**
     * Suspends while the plan is fetched by its vendor id.
     */
    suspend fun plan(): PLYPlan? = if(planVendorId != null) Fenteno.plan(planVendorId) else null
}
