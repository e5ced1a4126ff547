package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

/**
 * The A/B test variant the user was shown, and when first and last.
 */
@Serializable
data class PLYABTestEntity(
    val internalId: String,
    val variantId: String? = null,
    val firstDisplayedAt: String? = null,
    val lastDisplayedAt: String? = null,
) {
    internal companion object {
        fun newAbTest(facts: PLYEventFacts, date: String): PLYABTestEntity =
            PLYABTestEntity(facts.internalAbTestId.orEmpty(), facts.internalAbTestVariantId, date, date)

        fun updateABTest(previous: PLYABTestEntity, facts: PLYEventFacts, date: String): PLYABTestEntity =
            previous.copy(variantId = facts.internalAbTestVariantId ?: previous.variantId, lastDisplayedAt = date)
    }
}
