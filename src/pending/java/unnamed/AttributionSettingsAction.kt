package unnamed

import com.mapbox.maps.plugin.attribution.generated.AttributionSettings

/**
 * Holds no state, so one shared instance serves every caller.
 */
object AttributionSettingsAction : (AttributionSettings.a) -> Unit {
    // Leaves the attribution settings unchanged.
    override fun invoke(settings: AttributionSettings.a) {
    }
}
