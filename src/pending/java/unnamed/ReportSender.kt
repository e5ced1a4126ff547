package unnamed

import android.os.Build
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends an issue report through the component's handler, with the platform set to Android and the
 * OS version, device and model taken from the device. The handled result is re-emitted into this
 * collector: BooleanWrapperSuccess(true) when the response is true, otherwise
 * BooleanWrapperFailure with code -1.
 */
internal suspend fun FlowCollector<Any?>.reportSender(
    applicationComponent: ApplicationComponent,
    token: String,
    appVersion: String,
    deviceId: String,
    locale: String
) {
    val handler = applicationComponent.handler
        .reportIssue(
            hash = token,
            platform = "Android",
            osVersion = applicationComponent.tracker.osVersion,
            device = applicationComponent.config3.device(),
            deviceName = Build.MODEL,
            appVersion = appVersion,
            reason = deviceId,
            reportMessage = locale
        )

    applicationComponent.handleResponse(handler, "sendReport") {
        if (it) BooleanWrapperSuccess(true)
        else BooleanWrapperFailure(-1, IllegalStateException())
    }.collect(this)
}
