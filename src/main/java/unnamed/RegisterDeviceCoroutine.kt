/*
 * Sends a device registration built from the stored identifiers, the default locale's language tag
 * and Build fields. It then forwards to the collector whatever the wrapping flow emits. The
 * language is best effort: a DeviceException while reading it is logged and the request goes out
 * with a null language.
 */
package unnamed

import android.os.Build
import com.jalrilia.device.DeviceException
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import timber.log.Timber

internal class RegisterDeviceCoroutine(
    private val repository: DeviceRepository,
    private val deviceToken: String?,
    private val appId: String?,
    private val sessionId: Int?,
    private val accountId: String?,
    private val sdkVersion: String?,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        val lang = try {
            Locale.getDefault().toLanguageTag()
        } catch (e: DeviceException) {
            // Timber.tag applies only to the next log call, so it must come right before Timber.e.
            Timber.tag("Network")
            Timber.e(e, "Error while retrieving language")
            null
        }
        AppLogger.info("[RegisterDevice] Registering...")
        val api = repository.api
        // The value returned here is passed to executeRequest inside the flow below, together with
        // the repository's default params.
        val response = api.registerDevice(
            deviceToken,
            Build.MODEL,
            "ANDROID",
            appId,
            lang,
            sessionId?.toString(),
            accountId,
            sdkVersion,
            Build.VERSION.RELEASE,
            Build.MANUFACTURER + " " + Build.MODEL,
        )
        // A registration that went through emits Unit; a failure is reported to monitoring.
        val stream = LambdaFlow<Unit> {
            val result = repository.executeRequest(response, "registerDevice", {}, repository.defaultParams(repository.config, true))
            // Only Result4.Success emits, so a failed registration completes the flow with no
            // items.
            if (result is Result4.Success) emit(Unit)
        }
        // Emits in the caller's collection, so the collector sees at most one Unit.
        collector.emitAll(stream)
    }
}
