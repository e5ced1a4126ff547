/*
 * Handles a tap on a map attribution entry by clearing primaryForeground and then choosing one
 * action from the entry's url. Each of the two fixed urls sets its own flag state. Any other
 * non-empty url either starts a refresh job in the given scope or is opened through
 * ComposeContentHost, and an empty url is only logged.
 */
package unnamed

import com.mapbox.maps.MapboxLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class AttributionClickLambda(
    private val scope: CoroutineScope,
    private val context: ComposeContentHost,
    private val primaryForeground: MutableState<Boolean?>,
    private val selectedHighlight: MutableState<Boolean?>,
    private val selectedTrack: MutableState<Boolean?>,
    private val delete: ComposeContentHost.FlowStep
) : Function1<Attribution, Unit> {
    override fun invoke(attribution: Attribution) {
        primaryForeground.value = false
        val url = attribution.url
        if (url == "https://www.mapbox.com/telemetry/") {
            selectedHighlight.value = true
        } else if (url == "geofencing_url_marker") {
            selectedTrack.value = true
        } else if (url.isNotEmpty()) {
            // Platform attributions start AttributionRefreshJob with the delete step in the given
            // scope instead of having their url opened directly.
            if (AttributionUtils.isPlatformAttribution(attribution)) {
                scope.launch(block = AttributionRefreshJob(delete, context, null))
            } else {
                ComposeContentHost.openUrl(context, url)
            }
        } else {
            MapboxLogger.logE("MapboxAttributionScope", "Attribution url for " + attribution.title + " is empty")
        }
    }
}
