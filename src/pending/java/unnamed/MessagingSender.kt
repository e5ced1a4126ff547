/*
 * Builds and sends a messaging tracking event for a screen effect. send checks the repository's
 * parse() flag and the settings' enabled flag, and calls buildRequest only when both are true.
 * buildRequest gathers session, app, time, locale and device data into a TrackingEvent, which send
 * then passes to repository.serialize.
 */
package unnamed

import android.os.Build
import java.util.Date

class MessagingSender(
    val repository: ResultProcessor,
    val api: ConnectionStore,
    val locale: LocaleResolver,
    val settings: PlaceholderLabels
) {
    suspend fun buildRequest(effect: ScreenEffect): TrackingEvent {
        val sessionId = api.getSessionId().orEmpty()
        val appName = repository.getName()
        val screenName = EmptyReactions.getReactions()
        val time = DateUtils2.dateFormat.format(Date())
        val language = locale.getCurrentLocale().toLanguageTag()
        val osVersion = Build.VERSION.RELEASE.orEmpty()
        val versionName = "2.35.0"
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
        // The session type comes from the stage. ActiveStage maps to "unauthenticated" and JwtAuth
        // maps to "JWTAuth". A missing session or any other stage gives an empty string.
        val sessionType = when (api.getSession()?.getStage()) {
            is Stage.ActiveStage -> "unauthenticated"
            is Stage.JwtAuth -> "JWTAuth"
            else -> ""
        }
        // Only Identified effects carry a user id; any other effect yields an empty string.
        val userId = (effect as? ScreenEffect.Identified)?.userId.orEmpty()
        val device = DeviceInfo(
            osVersion,
            "Android",
            settings.isTablet,
            settings.isEmulator,
            settings.isDebugBuild,
            deviceModel,
            sessionType,
            userId,
            effect.getContext()
        )
        return TrackingEvent(
            sessionId,
            appName,
            screenName,
            versionName,
            "messaging",
            time,
            language,
            UserAction(effect.getAction(), effect.getLabel(), effect.getValue(), device)
        )
    }

    suspend fun send(effect: ScreenEffect) {
        val sent = repository.parse()
        if (!sent || !settings.isEnabled) {
            return
        }
        val request = buildRequest(effect)
        repository.serialize(request)
    }
}
