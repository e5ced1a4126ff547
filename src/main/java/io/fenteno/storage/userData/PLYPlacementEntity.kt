package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

/**
 * What the user saw of one placement; abTests is the older place of the A/B tests, moved to
 * PLYUserData.abTests on load.
 */
@Serializable
data class PLYPlacementEntity(
    val internalId: String,
    val displayDates: List<String> = emptyList(),
    val dismissDates: List<String> = emptyList(),
    val lastConvertedDate: String? = null,
    val abTests: List<PLYABTestEntity> = emptyList(),
) {
    internal companion object {
        fun newPlacementEntityFromEvent(facts: PLYEventFacts, date: String): PLYPlacementEntity =
            updatedPlacementEntityFromEvent(PLYPlacementEntity(facts.internalPlacementId.orEmpty()), facts, date)

        fun updatedPlacementEntityFromEvent(previous: PLYPlacementEntity, facts: PLYEventFacts, date: String): PLYPlacementEntity =
            if (facts.displayed) previous.copy(displayDates = previous.displayDates + date)
            else previous.copy(dismissDates = previous.dismissDates + date)
    }
}
