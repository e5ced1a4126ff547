/*
 * Pairs one sport with a flow mapping each sport to its disposition lists.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.Flow

internal data class SettingsCategoryValuesData(
    val sport: JalriliaSport,
    val mapSportDispositions: Flow<Map<JalriliaSport, List<SettingsDataDisposition>>>,
)
