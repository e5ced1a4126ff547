package io.fenteno.managers

import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYLogger
import io.fenteno.internal.util.DateUtils
import io.fenteno.models.privacy.BuiltInAttribute
import io.fenteno.storage.PLYSessionStorage
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptionsStorage

/**
 * The SDK's session: whether it started, how long that took, whether the app is on screen and
 * how many app sessions there were.
 */
internal object PLYSessionManager {
    @Volatile
    var sdkStarted = false

    @Volatile
    var sdkStartError: String? = null

    @Volatile
    var sdkStartDuration: Long? = null

    @Volatile
    var debugModeEnabled = false

    @Volatile
    var lastDisplayedPresentation: io.fenteno.ext.presentation.PLYPresentationBase.Loaded? = null

    @Volatile
    @get:JvmName("lastPurchasedActionPresentationValue")
    var lastPurchasedActionPresentation: io.fenteno.ext.presentation.PLYPresentationBase.Loaded? = null

    fun getLastPurchasedActionPresentation() = lastPurchasedActionPresentation

    fun clearLastPurchasedActionPresentation() {
        lastPurchasedActionPresentation = null
    }

    private var startedActivities = 0

    val sessionStorage: PLYSessionStorage by lazy { PLYSessionStorage(PLYManager.requireContext()) }

    val numberOfAppSessions: Int
        get() = if (PLYManager.isInitialized()) sessionStorage.numberOfAppSessions else 0

    fun isApplicationVisible(): Boolean = synchronized(this) { startedActivities > 0 }

    /**
     * The first started activity makes the app visible; a configuration waiting for that starts.
     */
    fun onActivityStarted() {
        val becameVisible = synchronized(this) { ++startedActivities == 1 }
        if (becameVisible && PLYManager.configurationManager.waitingToConfigure) {
            PLYLogger.d("Application visible, starting SDK")
            PLYManager.configurationManager.startConfiguration()
        }
    }

    /**
     * A new application counts its own activities.
     */
    fun onApplicationChanged() {
        synchronized(this) { startedActivities = 0 }
    }

    fun onActivityStopped() {
        synchronized(this) { if (startedActivities > 0) startedActivities-- }
    }

    /**
     * Counts a new app session and tells the server.
     */
    fun startNewSession() {
        if (!PLYManager.isInitialized()) return
        sessionStorage.numberOfAppSessions = sessionStorage.numberOfAppSessions + 1
        sessionStorage.lastAppSessionAt = DateUtils.getCurrentDate()
        PLYEventManager.newEvent(PLYEvent.AppSessionStarted())
    }

    /**
     * Forgets what the refused purposes restrict: the session dates and the subscription facts.
     */
    fun clearForPrivacy(attributes: List<BuiltInAttribute>) {
        if (!PLYManager.isInitialized()) return
        if (BuiltInAttribute.Consent.LAST_APP_SESSION_AT in attributes) sessionStorage.lastAppSessionAt = null
        if (BuiltInAttribute.Consent.USER_CUMULATED_REVENUES_IN_USD in attributes) {
            sessionStorage.updateActiveSubscriptions(io.fenteno.storage.SubscriptionSessionFacts(null, 0f))
            sessionStorage.updateExpiredSubscriptions(io.fenteno.storage.SubscriptionSessionFacts(null, 0f))
        }
    }

    /**
     * On logout: the user's subscriptions, attributes and session facts go.
     */
    fun clearStorage() {
        PLYUserSubscriptionsStorage.setActiveSubscriptions(emptyList())
        PLYUserSubscriptionsStorage.setExpiredSubscriptions(emptyList())
        PLYUserDataStorage.clearUserAttributesSync()
        if (PLYManager.isInitialized()) sessionStorage.clear()
    }
}
