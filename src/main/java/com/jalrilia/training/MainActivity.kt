/*
 * Supplies the base activity with two fixed coroutine dispatchers and a set of Hilt-injected
 * collaborators, and forwards resume and pause events to the Adjust SDK. On the first creation it
 * also configures the Jalrilia application object. onCreate checks the application's
 * myEnvironmentName and runs initializeDependencies only while it is null. That setup writes the
 * environment name, token and sensor id arrays onto the application, then copies them into its
 * instanceHolder. Because the Application object outlives any single activity, a recreated
 * activity (for example after rotation) finds the name already set and skips the setup.
 */
package com.jalrilia.training

import android.os.Bundle
import com.adjust.sdk.Adjust
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import unnamed.AnalyticsTracker2
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.ApplicationStateHandler
import unnamed.AuthInterceptor
import unnamed.AuthPreferences
import unnamed.BaseContext
import unnamed.ButtonStyle
import unnamed.DeviceRepository
import unnamed.FentenoAttributes
import unnamed.SessionProvider2
import unnamed.SubscriptionRepositoryImpl

/**
 * Entry activity of the application. It provides the injected dependencies to the base activity
 * and configures the Jalrilia application on first launch.
 */
@AndroidEntryPoint
class MainActivity() : Hilt_MainActivity() {

    /**
     * Both dispatchers are plain values fixed when the activity is constructed, not injected, so
     * they are usable even before injection runs.
     */
    override val crashReporter: CoroutineDispatcher = Dispatchers.Default
    override val featureToggles: CoroutineDispatcher = Dispatchers.IO

    /**
     * These lateinit fields are filled by Hilt's generated base class during super.onCreate.
     * Reading any of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject override lateinit var deviceIdentifierRepository: SessionProvider2
    @Inject override lateinit var jalriliaContext: BaseContext
    @Inject override lateinit var deviceRepository: DeviceRepository
    @Inject override lateinit var subscriptionRepository: SubscriptionRepositoryImpl
    @Inject override lateinit var environment: ButtonStyle
    @Inject override lateinit var tokenManager: AuthPreferences
    @Inject override lateinit var authInterceptor: AuthInterceptor
    @Inject override lateinit var applicationMonitoring: AnalyticsTracker2
    @Inject override lateinit var fentenoManager: FentenoAttributes
    @Inject override lateinit var applicationStateHandler: ApplicationStateHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The application is configured only once, while no environment name is set yet
        (this.application as Jalrilia).let {
            // The setup is skipped unless this is still null, and initializeDependencies assigns
            // it first. So a second activity instance in the same process does not overwrite the
            // holder values.
            if (it.myEnvironmentName == null) {
                initializeDependencies()
            }
        }
    }

    private fun initializeDependencies() {
        val logger = AppLogger.instance
        logger.tag("MainActivity")
        logger.log("Initialization of the application")

        // This throws ClassCastException if the application class is not a Jalrilia.
        val jalriliaEnv = this.application as Jalrilia

        jalriliaEnv.apply {
            // This is the value that the onCreate check reads, so assigning it is what makes the
            // setup run once per process. It is also copied into config below.
            myEnvironmentName = "training"
            AppUtils.isDebuggable(this)
            adjustToken = "4.6.0"
            // The array is stored exactly as written, including repeated values such as 1, 14, 15
            // and 78, with no sorting or deduplication. It reaches sensorIds unchanged.
            myVisibleSensorIds = intArrayOf(
                4, 1, 53, 3, 0, 67, 66, 81, 14, 111, 121, 11, 54, 15, 58, 59, 60, 72, 120, 85, 109, 1,
                6, 7, 8, 9, 30, 12, 13, 15, 14, 16, 22, 24, 23, 17, 18, 19, 20, 90, 21, 93, 26, 63, 134, 31, 33, 34,
                32, 37, 38, 55, 57, 39, 40, 56, 104, 43, 44, 45, 47, 46, 48, 49, 50, 52, 51, 61, 64, 65, 68, 73, 97,
                103, 69, 70, 71, 79, 75, 76, 77, 78, 78, 114, 115, 116, 26, 27, 35, 29, 28, 41, 42, 62, 64, 65, 82,
                83, 84, 86, 87, 96, 102, 88, 89, 95, 91, 92, 94, 98, 105, 150, 107, 106, 108, 110, 112, 119, 118,
                117, 130, 131, 136, 137, 138, 139, 140, 142
            )
            specialSensorIds = intArrayOf(2, 3, 1, 14, 25, 12, 13, 15, 16)
            // Within apply the application is the innermost receiver, so importantSensorIds
            // resolves on the application before anything on the activity.
            onlyImportantSensorIds = importantSensorIds
            resources.getString(R.string.jalrilia_training)
            // Copy the application settings into the shared configuration holder
            instanceHolder.apply {
                // Inside this block, unqualified names resolve on instanceHolder first, then on
                // jalriliaEnv.
                config = myEnvironmentName
                // This call sits between the assignments. When it runs, config has been set by
                // this block, but appSecret and the three sensor fields have not yet been assigned
                // here.
                jalriliaEnv.initialize()
                appSecret = adjustToken
                sensorIds = myVisibleSensorIds
                sensorDetailIds = specialSensorIds
                sensorTypes = onlyImportantSensorIds
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Adjust's session tracking needs onResume and onPause paired with the activity's own
        // callbacks. Both are called after the super call.
        Adjust.onResume()
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }
}
