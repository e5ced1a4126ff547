package unnamed

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalrilia.device.DeviceException
import com.jalrilia.training.Hilt_Jalrilia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository for registering the device with the backend API.
 *
 * Registers the push notification (FCM) token of the device, together with the
 * advertising id when Google Play Services are available.
 *
 * @param analytics Analytics tracking interface
 * @param config Application configuration
 * @param authPreferences Storage holding the FCM token
 * @param context Application context for accessing Google Play Services
 * @param api Service interface for device registration
 * @param appTrackingManager Provides the tracking id sent with the registration
 *
 * @see [BaseRemoteRepository] for common API functionality
 */
class DeviceRepository(
    analytics: AnalyticsTracker2,
    override val config: BaseContext,
    private val authPreferences: AuthPreferences,
    val context: Hilt_Jalrilia,
    val api: DeviceApi,
    private val appTrackingManager: SessionProvider2
) : BaseRemoteRepository(analytics, config, authPreferences) {

    /**
     * Returns the name of this repository.
     *
     * @return The string "DeviceRepository"
     */
    override val logTag: String
        get() = "DeviceRepository"

    /**
     * Registers the device with the backend service for push notifications.
     *
     * This method handles the registration flow:
     * 1. Obtains the FCM token from storage if none is given
     * 2. Checks Google Play Services availability
     * 3. Retrieves the advertising id (if Google Play Services are available)
     * 4. Sends the registration data to the backend
     *
     * Errors while retrieving the advertising id are logged and reported.
     *
     * @param userId The user ID to associate with the device registration
     * @param pushRegistrationToken The FCM token for push notifications, or null to use the stored one
     * @return A Flow of the registration
     */
    fun registerDevice(userId: Int?, pushRegistrationToken: String?): Flow<Unit> {
        // An explicitly passed token always wins; storage is read only when it is null.
        var token = pushRegistrationToken
        // Make sure we have a valid token.
        if (token == null) {
            val storedToken = authPreferences.fcmToken
            // A null or blank cached token is reloaded from the raw "FCMToken" preference, which
            // may still be null, so the token sent can be null.
            if (storedToken == null || storedToken.isBlank()) {
                authPreferences.fcmToken = authPreferences.preferences.getString("FCMToken", null)
            }
            token = authPreferences.fcmToken
        }

        // Without Google Play Services the device is registered without an advertising id
        val availability =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // Without Play Services the advertising id step is skipped entirely and registration still
        // runs, with a null advertising id.
        if (availability != ConnectionResult.SUCCESS) {
            EventLogger3.log(
                FirebaseAnalyticsTracker.instance,
                "[RegisterDevice] Google Play Services not available."
            )
            return flow(
                RegisterDeviceCoroutine(
                    this, token, null, userId,
                    appTrackingManager.getDeviceId(), config.appVersion
                )
            )
        }

        // flowOn moves the emitter and the first catch onto the IO dispatcher; the operators after
        // it run in the collector's context.
        return flow(AdvertisingIdEmitter(this))
            .catch(AdvertisingIdErrorHandler())
            .flowOn(Dispatchers.IO)
            .catch { error ->
                val message = "Error while retrieving getAdvertisingId"
                // The original error is kept as the cause, so the logs and Crashlytics show where
                // it came from.
                val exception = DeviceException(message, error)
                AppLogger.error(exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
            .flatMapLatest {
                flow(
                    RegisterDeviceCoroutine(
                        this, token, it, userId,
                        appTrackingManager.getDeviceId(),
                        config.appVersion
                    )
                )
            }
    }
}
