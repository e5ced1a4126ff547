package unnamed

import com.dalnoren.sdk.domain.repository.TranslationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TranslationRepositoryImpl(private val dataSource: SessionDataSource) : TranslationRepository {

    // Items without a stored entry count as translated
    override fun getTranslationFlow(s: String): Flow<Boolean?> {
        val mapped = translationsFlow.map { translations -> translations?.get(s) ?: true }
        return mapped
    }

    override val translationsFlow: Flow<Map<String, Boolean>?>
        // A missing app session becomes an empty map, so every id then reads as translated.
        get() = dataSource.context.sessionsDataStore.data
            .map { it.appSession?.toggledTranslations.orEmpty() }

    override suspend fun isTranslated(id: String): Boolean {
        // Takes only the current value, then stops collecting.
        return getTranslationFlow(id).first() ?: true
    }

    // Updates the stored state for the id and returns the resulting value
    override suspend fun toggleTranslation(id: String): Boolean {
        // An id absent from the updated map yields true, as the flows do.
        val current = dataSource.updateAppSession { app ->
            app.copy(toggledTranslations = app.toggledTranslations + (id to !(app.toggledTranslations[id] ?: true)))
        }.toggledTranslations[id] ?: true
        return current
    }
}
