package unnamed

import com.jalrilia.training.JalriliaSport

/**
 * Context of an edited settings block: its disposition, index, title and sport.
 */
data class SettingsCategoryValuesEditedBlock(
    val disposition: SettingsDataDisposition,
    val blockIndex: Int,
    val blocTitle: String,
    val sport: JalriliaSport,
)
