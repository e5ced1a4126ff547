/*
 * Opens the URL from the Mapbox telemetry-link string resource through the host, then sets the
 * telemetry flag to false.
 */
package unnamed

import com.mapbox.maps.R

class TelemetryLinkAction(
    private val viewModel: ComposeContentHost,
    private val telemetryEnabled: MutableValue<Boolean>
) {

    operator fun invoke() {
        with(viewModel) {
            val telemetryLinkUrl = view.context.getString(R.string.mapbox_telemetryLink)
            openUrl(telemetryLinkUrl)
            //Update the state
            telemetryEnabled.value = false
        }
    }
}
