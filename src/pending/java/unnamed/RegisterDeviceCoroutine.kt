package unnamed

import android.os.Build
import com.jalrilia.device.DeviceException
import java.util.Locale

internal class RegisterDeviceCoroutine(
    private val repository: DeviceRepository,
    private val deviceToken: String?,
    private val appId: String?,
    private val sessionId: Int?,
    private val accountId: String?,
    private val sdkVersion: String?,
) : suspend (DataCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: DataCollector<Unit>) {
        // If reading the locale fails, the failure is logged and the device is still registered,
        // with a null language.
        val lang = try {
            Locale.getDefault().toLanguageTag()
        } catch (e: DeviceException) {
            val forest = Logger.Forest
            forest.tag("Network")
            forest.error(e, "Error while retrieving language")
            null
        }
        logInfo(AppLogger.main, "[RegisterDevice] Registering...")
        val api = repository.api
        val response = api.registerDevice(
            deviceToken,
            Build.MODEL,
            "ANDROID",
            appId,
            lang,
            sessionId.toString(),
            accountId,
            sdkVersion,
            Build.VERSION.RELEASE,
            deviceName(),
        )
        // The mapper gets the same language value that was sent in the request.
        val stream = repository.handleResponse(
            response,
            "registerDevice",
            RegisterDeviceMapper(lang, 0),
            BaseRepository.requestOptions(repository.settings, true),
        )
        // Every value from the response stream is forwarded to the collector.
        emitAll(collector, stream)
    }
}
