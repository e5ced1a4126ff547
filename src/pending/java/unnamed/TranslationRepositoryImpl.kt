package unnamed

import com.dalnoren.sdk.domain.repository.TranslationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TranslationRepositoryImpl(private val dataSource: ActionDispatcher10) : TranslationRepository {

    // Items without a stored entry count as translated
    override fun getTranslationFlow(s: String): Flow<Boolean> {
        val mapped = getTranslationsFlow().map { translations -> translations.get(s) ?: true }
        return mapped
    }

    override fun getTranslationsFlow(): Flow<Map<String, Boolean>> {
        // A missing stored value becomes an empty map, so every id then reads as translated.
        return SessionDataFlowMapper(ActionDispatcherFactory.create(dataSource.context).data)
            .map { it?.f.orEmpty() }
    }

    override suspend fun isTranslated(id: String): Boolean {
        // Takes only the current value, then stops collecting.
        return getTranslationFlow(id).first()
    }

    // Updates the stored state for the id and returns the resulting value
    override suspend fun toggleTranslation(id: String): Boolean {
        // An id absent from the updated map yields true, as the flows do.
        val current = dataSource.updateAppData(TranslationToggle(id, 1)).f[id] ?: true
        return current
    }
}
