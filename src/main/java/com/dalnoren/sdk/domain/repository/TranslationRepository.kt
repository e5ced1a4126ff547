/*
 * Holds per-content translation toggles as flows keyed by content id, with default helpers that
 * read the current state once.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.OctopusItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

interface TranslationRepository {
    val translationsFlow: Flow<Map<String, Boolean>?>

    fun getTranslationFlow(contentId: String): Flow<Boolean?>

    suspend fun isTranslated(item: OctopusItem): Boolean = isTranslated(item.id)

    /**
     * Takes the flow's first value, and a null counts as translated, so content with no recorded
     * toggle is shown translated.
     */
    suspend fun isTranslated(contentId: String): Boolean = getTranslationFlow(contentId).first() ?: true

    suspend fun toggleTranslation(contentId: String): Boolean
}
