package com.jalrilia.training

import android.content.pm.ApplicationInfo
import androidx.work.Configuration
import androidx.work.WorkerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import unnamed.AppFeature
import unnamed.AppFlavor
import unnamed.AppLogger
import unnamed.BaseContext
import unnamed.ContestModeInitializer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import unnamed.JalriliaCredentials
import unnamed.SubscriptionPlan

/**
 * The Application that the manifest names. Hilt_Jalrilia hands it to the generated component on
 * the first onCreate; MainActivity fills in the environment name, the Adjust token and the sensor
 * ids on its first launch.
 */
class Jalrilia : Hilt_Jalrilia(), Configuration.Provider {

    /**
     * Built on first use, once the package is known. The service keys are empty: none ships with
     * the app. The features are the subscription plans the app sells (BaseActivity's billing asks
     * the store for them) and the onboarding (FeatureFlags.ONBOARDING: a new user is shown it; chosen,
     * for review) and the campaigns' advertisements (AppFeature.ADVERTISEMENT: this flavor asks for
     * the running campaign; chosen, for review). Logging follows the manifest's debuggable flag.
     */
    private val config by lazy {
        val debuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        BaseContext(
            packageName, packageInfo.versionName, packageInfo.versionCode,
            JalriliaCredentials("", "", "", "", "", "", "", "", "", ""), setOf(SubscriptionPlan.MONTHLY, SubscriptionPlan.YEARLY, "onboarding", AppFeature.ADVERTISEMENT),
            if (debuggable) "debug" else "release", debuggable, false, debuggable, AppFlavor.JALRILIA_MOBILE
        )
    }

    /** The app component sets these when it is handed this Application (Hilt_Jalrilia's onCreate). */
    lateinit var workerFactory: WorkerFactory

    lateinit var resetContestModeUseCase: ContestModeInitializer

    /** WorkManager builds the app's workers through the factory the app component made. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        // The first start of the app turns contest mode off and resets its stored settings.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { resetContestModeUseCase.initializeContestMode() }
    }

    /** Set by MainActivity on its first launch; null until then. */
    var myEnvironmentName: String? = null

    var myVisibleSensorIds: IntArray = IntArray(0)

    var specialSensorIds: IntArray = IntArray(0)

    var onlyImportantSensorIds: IntArray = IntArray(0)

    var importantSensorIds: IntArray = IntArray(0)

    /** The settings MainActivity copies here on its first launch, for the code that reads them. */
    val instanceHolder = InstanceHolder()

    /**
     * Sets the app up for the environment instanceHolder names; MainActivity calls it once that
     * name is copied in. The Adjust token, set after onCreate (which found none and left Adjust
     * off), now configures Adjust as onCreate would have (MainActivity hands it its resumes and pauses).
     */
    fun initialize() {
        AppLogger.tag("Jalrilia")
        AppLogger.info("Initialization for the environment ${instanceHolder.config}")
        val token = adjustToken ?: return
        val isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val adjustConfig = AdjustConfig(this, token, if (isDebug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION)
        adjustConfig.setLogLevel(if (isDebug) LogLevel.VERBOSE else LogLevel.SUPRESS)
        Adjust.setEnabled(true)
        Adjust.onCreate(adjustConfig)
    }

    /**
     * The environment's name, the Adjust token (appSecret) and the sensor id lists the app shows:
     * all sensors, the special ones and the important ones.
     */
    class InstanceHolder {
        var config: String? = null
        var appSecret: String? = null
        var sensorIds: IntArray = IntArray(0)
        var sensorDetailIds: IntArray = IntArray(0)
        var sensorTypes: IntArray = IntArray(0)
    }

    override fun getAppConfig(): BaseContext = config

    /** Null, which leaves Adjust off, until MainActivity sets it. */
    override fun getAdjustToken(): String? = adjustToken
}
