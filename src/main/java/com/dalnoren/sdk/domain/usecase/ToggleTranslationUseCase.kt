/*
 * Flips the translation state of one content item and sends the resulting state to the tracker;
 * the item overload just forwards the item's id.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

class ToggleTranslationUseCase(
    private val translationRepository: TranslationRepository,
    private val trackerRepository: TrackerRepository
) {
    suspend operator fun invoke(contentId: String): Result {
        // The tracked flag is the state after the toggle, so a click that turns translation off
        // reports false.
        return translationRepository.toggleTranslation(contentId).let {
            Result(it)
        }.also { result ->
            trackerRepository.trackTranslationButtonClick(result.translated)
        }
    }

    suspend operator fun invoke(item: OctopusItem): Result {
        return invoke(item.id)
    }

    data class Result(
        val translated : Boolean
    )
}
