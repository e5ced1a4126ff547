/*
 * Holds settings state; built with all defaults it has no categories, the default sport, no video
 * URLs and a null training mode.
 */
package unnamed

import com.jalrilia.content.VideoQuality
import com.jalrilia.training.JalriliaSport

internal data class SettingsState(
    val categoriesOnScreen: List<SettingsCategory> = emptyList(),
    val sport: JalriliaSport = JalriliaSport.defaultSport,
    val videoUrls: Map<VideoQuality, String> = emptyMap(),
    val trainingMode: TrainingMode? = null,
)
