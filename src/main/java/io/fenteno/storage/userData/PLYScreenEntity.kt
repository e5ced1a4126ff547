package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

/**
 * What the user saw of one screen: when it was displayed, dismissed and converted.
 */
@Serializable
data class PLYScreenEntity(
    val internalId: String,
    val displayDates: List<String> = emptyList(),
    val dismissDates: List<String> = emptyList(),
    val convertedDates: List<String> = emptyList(),
    val lastDisplaySessionNumber: Int = 0,
) {
    internal companion object {
        fun newScreenEntityFromEvent(facts: PLYEventFacts, date: String, sessions: Int): PLYScreenEntity =
            updatedScreenEntityFromEvent(PLYScreenEntity(facts.internalPresentationId.orEmpty()), facts, date, sessions)

        fun updatedScreenEntityFromEvent(previous: PLYScreenEntity, facts: PLYEventFacts, date: String, sessions: Int): PLYScreenEntity =
            if (facts.displayed) previous.copy(displayDates = previous.displayDates + date, lastDisplaySessionNumber = sessions)
            else previous.copy(dismissDates = previous.dismissDates + date)
    }
}
