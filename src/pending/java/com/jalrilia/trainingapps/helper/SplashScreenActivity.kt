/*
 * Runs the launch sequence behind a splash layout. onCreate prepares the views and the
 * notification extras, and onPostResume starts init(), which configures the shared ApiClient and
 * hands off to the version check in apiListener. The listener's callbacks set the configLoaded and
 * updateCheckDone flags and post messages to LaunchHandler. Once both flags are set, LaunchHandler
 * restores any stored session and either logs in or calls navigateToNextScreen. Failures become
 * LaunchError values shown by showErrorDialog, and the progress bar climbs through fixed steps (5,
 * 25, 37, 50, 60, 75, 100) as each stage is reached.
 */
package com.jalrilia.trainingapps.helper

import com.jalrilia.training.R
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.adjust.sdk.Adjust
import com.jalrilia.JalriliaApplication
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.trainingapps.helper.onboarding.LoginFragment
import com.jalrilia.trainingapps.helper.onboarding.OnboardingActivity
import com.jalrilia.trainingapps.helper.onboarding.OnboardingProfileFragment
import com.jalrilia.trainingapps.helper.onboarding.PreOnboardingFragment
import com.jalrilia.trainingapps.helper.onboarding.equipment.EquipmentFragment
import java.lang.ref.WeakReference
import unnamed.AccountManager
import unnamed.AnalyticsManager
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.ApiListener
import unnamed.ApiSetup
import unnamed.AppVersionCheck
import unnamed.BuildInfo
import unnamed.DebugSettings
import unnamed.MathUtils
import unnamed.PreferenceFiles
import unnamed.PreferenceKeys
import unnamed.ScreenType
import unnamed.SessionLoginListener
import unnamed.StringIds
import unnamed.SyncController
import unnamed.UnitsHelper
import unnamed.ih0
import unnamed.q80
import unnamed.yz

/**
 * Entry screen of the application: it configures the unit system, initializes the API client
 * and opens the next screen.
 */
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    var analytics: AnalyticsManager? = null

    var syncController: SyncController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Probes for the pixel drawable. If resources lack it, the activity finishes and opens
        // DrawablesValidator, though the rest of onCreate still runs on this instance.
        try {
            resources.getDrawable(R.drawable.pixel)
        } catch (e: Resources.NotFoundException) {
            finish()
            startActivity(Intent(this, DrawablesValidator::class.java))
        }
        // Phones are locked to portrait, while devices flagged by the isTablet resource keep any
        // orientation.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val intent = intent
        // The notification extras are kept in fields so navigateToNextScreen can forward them
        // unchanged to the next activity.
        fromNotification = intent.getBooleanExtra("extra_from_notification", false)
        notificationUrlScheme =
            intent.getStringExtra("extra_notification_url_scheme")
        // When the account manager has no product name yet, the application sets up its config and
        // services first, because appConfig is read right below and throughout the launch.
        if (appConfig.productName == null) {
            (application as JalriliaApplication).setupConfig()
            (application as JalriliaApplication).setupServices()
        }
        // Window features must be requested before setContentView, so this order cannot be
        // swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_splash_screen)
        // The trainer image appears only when the trainer is enabled; the four equipment images
        // are always shown.
        if (appConfig.isTrainerEnabled()) {
            findViewById<View>(R.id.splashscreenTrainerImageView).visibility = View.VISIBLE
        }
        findViewById<View>(R.id.splashscreenBikeImageView).visibility = View.VISIBLE
        findViewById<View>(R.id.splashscreenRowingImageView).visibility = View.VISIBLE
        findViewById<View>(R.id.splashscreenTreadmillImageView).visibility = View.VISIBLE
        findViewById<View>(R.id.splashscreenEllipticalImageView).visibility = View.VISIBLE


        // Every updateProgress call dereferences progressBar with !!, so no progress update may
        // run before this assignment.
        progressBar = findViewById(R.id.splashscreenProgressBar)

        val tvVersion = findViewById<View>(R.id.tvOnBoardingVersion) as TextView
        val config: BuildInfo =
            (application as JalriliaApplication).getBuildInfo()
        // Fills the version label from build info through the StringIds.version format; otherwise
        // the label keeps its layout text.
        if (config.showVersion) {
            tvVersion.text = getString(
                StringIds.version,
                config.versionLabel,
                if (config.showVersion) config.versionSuffix else "",
                config.buildLabel,
                if (config.showVersion) config.buildSuffix else ""
            )
        }

        //Show some progress.
        updateProgress(5)
    }

    override fun onPause() {
        super.onPause()
        // Forwards pause and resume to the Adjust SDK so its session tracking follows this
        // activity.
        Adjust.onPause()
    }

    /**
     * Runs after each onResume, so returning to this activity, for instance from the store page
     * opened by openStore, starts init() again for products other than trainer and fitness.
     */
    override fun onPostResume() {
        super.onPostResume()
        // only products other than trainer and fitness start the initialization here
        if ("trainer" == appConfig.productName || "fitness" == appConfig.productName) {
            if ("trainer" == appConfig.productName) {
            } else if ("fitness" == appConfig.productName) {
            }
        } else {
            init()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (requestCode == 101 && grantResults.isNotEmpty()) {
            val grantResult = grantResults[0]
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
        // Records a splash screen view on every resume, not just on the first launch.
        AnalyticsTracker.trackScreen(
            this,
            ScreenType.SPLASH
        )
    }

    /**
     * Starts or restarts the launch sequence; the Retry button in showErrorDialog calls it again,
     * and resetting retryCount gives LaunchHandler a fresh count of messages.
     */
    fun init() {
        retryCount = 0
        updateProgress(25)

        val client = apiClient
        val listener = apiListener
        val language = baseContext.resources.configuration.locale.language
        // Routing API errors to apiListener makes onError and the version-check callbacks reach
        // this activity until navigateToNextScreen clears the listener.
        client.errorListener = listener
        client.language = language
        try {
            // If the package lookup fails, the error is only logged and the launch continues
            // without setting a version name.
            client.versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("API", "version name not available")
        }

        val config = appConfig
        // ApiSetup receives the credentials and the device language, and the API key is then also
        // set directly on the client.
        ApiSetup.configure(
            this,
            config.clientId,
            config.clientSecret,
            config.apiKey,
            baseContext.resources.configuration.locale.language,
        )
        apiClient.apiKey = config.apiKey

        // switch to the pre-production API when enabled
        if (DebugSettings.isPreprodEnabled(this)) {
            apiClient.apiEndpoint = "https://preprod-api.example/v3"
        }

        // The outcome of the version check arrives through apiListener callbacks, which post to
        // handler.
        apiListener.checkAppVersion()
    }

    fun updateProgress(value: Int) {
        // API 24 and above animate the bar to the new value; older releases lack the animated
        // overload and jump straight to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar!!.setProgress(value, true)
        } else {
            progressBar!!.progress = value
        }
    }

    /**
     * Launch failures that showErrorDialog turns into a title, a message and a set of buttons.
     */
    enum class LaunchError {
        INTERNET_DISABLED,
        UNABLE_START_JALRILIA_API,
        APPLICATION_BLOCKED,
        APPLICATION_TOKEN_EXPIRED,
        ACCESS_DENIED_API,
        UNABLE_INITIALIZE_APPLICATION,
        APPLICATION_API_INCOMPATIBLE_VERSION,
        PERMISSIONS_DENIED,
    }

    /**
     * Advances the launch sequence and updates the progress of this Activity.
     */
    class LaunchHandler(owner: SplashScreenActivity) : Handler() {
        /**
         * Holding the activity weakly keeps queued messages from pinning a finished activity in
         * memory.
         */
        val activityRef: WeakReference<SplashScreenActivity> = WeakReference<SplashScreenActivity>(owner)
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            activity!!.updateProgress(50)
            // Each message counts as one attempt, and retryCount rises even after the launch has
            // started.
            val count = ++activity.retryCount
            // configLoaded is set by checkAppVersion and updateCheckDone by the version-check
            // callbacks; both must be true before the session step runs.
            if (activity.configLoaded && activity.updateCheckDone) {
                if (!activity.launchStarted) {
                    //Prevent start to be launched twice.
                    activity.launchStarted = true
                    val context = activity.applicationContext
                    // Only the application context goes into the static MathUtils.appContext, so
                    // that static holds no reference to this activity.
                    if (MathUtils.appContext == null) {
                        MathUtils.appContext = context.applicationContext
                    }
                    // Recreates the shared client if the instance has been cleared since this
                    // activity was built.
                    if (ApiClient.instance == null) {
                        ApiClient.instance = ApiClient()
                    }
                    MathUtils.loadSession()
                    MathUtils.loadSession()

                    activity.updateProgress(60)
                    // A saved session with a stored account logs in, and SessionLoginListener
                    // receives the result. A session without an account is cleared, and no session
                    // at all leads to navigateToNextScreen(false), which opens LoginFragment
                    // unless this is the first launch.
                    if (MathUtils.hasSession()) {
                        if (MathUtils.storedAccount != null) {
                            MathUtils.loginListener = SessionLoginListener(activity)
                            MathUtils.login(MathUtils.storedAccount!!)
                        } else {
                            activity.updateProgress(75)
                            MathUtils.clearSession()
                            activity.navigateToNextScreen(false)
                        }
                    } else {
                        activity.updateProgress(75)
                        activity.navigateToNextScreen(false)
                    }
                }
            } else {
                // Worked case: after init() resets retryCount to 0, the third message that finds
                // either flag unset makes count 3 and shows the UNABLE_INITIALIZE_APPLICATION
                // dialog with the app name; a fourth such message shows it again.
                if (count >= 3) {
                    activity.showErrorDialog(
                        LaunchError.UNABLE_INITIALIZE_APPLICATION, activity.getString(
                            StringIds.app_name
                        )
                    )
                }
            }
        }
    }

    /**
     * Holds the product settings and credentials read across the launch; onCreate has the
     * application fill them when productName is null.
     */
    var appConfig: AccountManager = AccountManager.getInstance()
    /**
     * Creates the process-wide ApiClient.instance on first use, so init() and LaunchHandler work
     * on the same object unless that instance is replaced.
     */
    var apiClient: ApiClient = run {
        if (ApiClient.instance == null) {
            ApiClient.instance = ApiClient()
        }
        ApiClient.instance
    }
    var configLoaded = false
    var updateCheckDone = false
    var retryCount = 0
    /**
     * Set once by LaunchHandler and never cleared, so only the first qualifying message starts the
     * session step.
     */
    var launchStarted = false
    var fromNotification = false
    var notificationUrlScheme: String? = null
    /**
     * Built during construction on the main thread, so the no-argument Handler binds to the main
     * looper and handleMessage runs on the UI thread.
     */
    val handler = LaunchHandler(this)
    private val apiListener = object : ApiListener {
        // Maps API codes 0 to 4 onto five specific LaunchError values. Code 5 shows
        // UNABLE_INITIALIZE_APPLICATION with the message filled in, and any other code shows it
        // without a parameter.
        override fun onError(code: Int, message: String?) {
            val error: LaunchError = LaunchError.UNABLE_INITIALIZE_APPLICATION
            when (code) {
                0 -> showErrorDialog(
                    LaunchError.UNABLE_START_JALRILIA_API,
                    null
                )
                1 -> showErrorDialog(LaunchError.APPLICATION_BLOCKED, null)
                2 -> showErrorDialog(
                    LaunchError.APPLICATION_TOKEN_EXPIRED,
                    null
                )
                3 -> showErrorDialog(
                    LaunchError.ACCESS_DENIED_API,
                    message
                )
                4 -> showErrorDialog(
                    LaunchError.APPLICATION_API_INCOMPATIBLE_VERSION,
                    null
                )
                5 -> showErrorDialog(
                    error,
                    message
                )
                else -> showErrorDialog(error, null)
            }
        }

        // This marks the check done, and either button posts a handler message so the session
        // step in LaunchHandler runs. The positive button also opens the store page.
        override fun onRecommendedUpdateAvailable() {
            updateCheckDone = true
            showAlertDialog(
                getString(StringIds.error_launch_app_recommended_update_available_title),
                getString(StringIds.error_launch_app_recommended_update_available_message),
                getString(StringIds.error_launch_app_recommended_update_available_goto_playstore),
                getString(StringIds.general_ignore),
                { dialogInterface: DialogInterface?, i: Int ->
                    openStore()
                    Message.obtain(handler).sendToTarget()
                },
                { dialogInterface: DialogInterface?, i: Int ->
                    Message.obtain(handler).sendToTarget()
                },
                android.R.drawable.ic_dialog_info
            )
        }

        // Marks the check done and posts one message, so LaunchHandler can move on to the session
        // step.
        override fun onVersionChecked() {
            updateCheckDone = true
            Message.obtain(handler).sendToTarget()
        }

        // Sets configLoaded before any version outcome, so LaunchHandler then waits only on
        // updateCheckDone. An empty appVersion reports code 5 with "appVersion", which onError
        // shows as UNABLE_INITIALIZE_APPLICATION with that text substituted. When checkVersion is
        // false, the check is skipped and reported as passed.
        fun checkAppVersion() {
            updateProgress(37)
            //Mark first step ...
            configLoaded = true
            val drClient = apiClient
            val id = (application as JalriliaApplication).getBuildInfo().appVersion
            val checkVersion = (application as JalriliaApplication).getBuildInfo().checkVersion
            if (id == "") {
                drClient.errorListener.onError(5, "appVersion")
            } else if (checkVersion) {
                val listener = drClient.errorListener
                // the version check runs in a coroutine
                yz.D(q80.b(ih0.b), null, AppVersionCheck(id, listener, null), 3)
            } else {
                drClient.errorListener.onVersionChecked()
            }
        }
    }

    /**
     * Shows a two-button dialog only when the activity is not finishing, every text is non-null
     * and non-empty, and iconResId is not negative. Otherwise it does nothing, so neither listener
     * runs and no handler message is posted. The dialog is built through runOnUiThread, so
     * callbacks off the main thread may call this method.
     */
    fun showAlertDialog(
        title: String?,
        message: String?,
        buttonText: String?,
        cancelButtonText: String?,
        buttonListener: DialogInterface.OnClickListener?,
        cancelButtonListener: DialogInterface.OnClickListener?,
        iconResId: Int,
    ) {
        if (!isFinishing && title != null && "" != title && message != null && "" != message && buttonText != null && "" != buttonText && cancelButtonText != null && "" != cancelButtonText && iconResId > -1) {
            runOnUiThread(Runnable {
                AlertDialog.Builder(this)
                    .setIcon(iconResId)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(buttonText, buttonListener)
                    .setNegativeButton(cancelButtonText, cancelButtonListener)
                    .show()
            })
        }
    }

    /**
     * Picks a title and message for the error, then the buttons. ACCESS_DENIED_API and
     * PERMISSIONS_DENIED get only Close, which finishes the activity.
     * APPLICATION_API_INCOMPATIBLE_VERSION offers the store or Close, and both finish. Any other
     * error with a title gets Retry. Nothing is shown while the activity is finishing.
     */
    fun showErrorDialog(error: LaunchError, param: String?) {
        var title: String? = null
        var message: String? = null
        when (error) {
            LaunchError.INTERNET_DISABLED -> {
                title = getString(StringIds.error_launch_app_internet_disabled_title)
                message = getString(StringIds.error_launch_app_internet_disabled_message)
            }
            LaunchError.UNABLE_START_JALRILIA_API -> {
                title = getString(StringIds.error_launch_app_unable_start_jalrilia_api_title)
                message = getString(StringIds.error_launch_app_unable_start_jalrilia_api_message)
            }
            LaunchError.APPLICATION_BLOCKED -> {
                title = getString(StringIds.error_launch_app_application_blocked_title)
                message = getString(StringIds.error_launch_app_application_blocked_message)
            }
            // Leaves the title null on purpose, which sends control to the branch at the end
            // instead of showing a dialog.
            LaunchError.APPLICATION_TOKEN_EXPIRED -> {}
            LaunchError.ACCESS_DENIED_API -> {
                title = getString(StringIds.error_launch_app_access_denied_api_title)
                val format =
                    getString(StringIds.error_launch_app_access_denied_api_message)
                // param fills the placeholder in the format, for example the message passed from
                // onError for code 3.
                message = String.format(format, param)
            }
            LaunchError.APPLICATION_API_INCOMPATIBLE_VERSION -> {
                title = getString(StringIds.error_launch_app_incompatible_version_title)
                message = getString(StringIds.error_launch_app_incompatible_version_message)
            }
            LaunchError.UNABLE_INITIALIZE_APPLICATION -> {
                title = getString(StringIds.error_launch_app_initialize_application_title)
                val format =
                    getString(StringIds.error_launch_app_initialize_application_message)
                message = String.format(format, param)
            }
            LaunchError.PERMISSIONS_DENIED -> {
                title = resources.getString(StringIds.error_launch_app_permissions_denied_title)
                message = resources.getString(StringIds.error_launch_app_permissions_denied_message)
            }
        }
        val retryText: String
        if (title != null) {
            if (!isFinishing) {
                if (error != LaunchError.ACCESS_DENIED_API && error != LaunchError.PERMISSIONS_DENIED) {
                    if (error == LaunchError.APPLICATION_API_INCOMPATIBLE_VERSION) {
                        showAlertDialog(
                            title,
                            message,
                            getString(StringIds.error_launch_app_recommended_update_available_goto_playstore),
                            getString(StringIds.general_close),
                            { dialogInterface: DialogInterface?, i: Int ->
                                openStore()
                                finish()
                            },
                            { dialogInterface: DialogInterface?, i: Int ->
                                finish()
                            },
                            android.R.drawable.ic_dialog_alert
                        )
                    } else {
                        retryText = getString(StringIds.retry)
                        // Retry goes back to init(), which resets retryCount and runs the version
                        // check again.
                        val listener = DialogInterface.OnClickListener { _, _ -> init() }
                        runOnUiThread {
                            AlertDialog.Builder(this)
                                .setTitle(title)
                                .setMessage(message)
                                .setPositiveButton(retryText, listener)
                                .show()
                        }
                    }
                } else {
                    retryText = getString(StringIds.general_close)
                    val listener = DialogInterface.OnClickListener { _, _ -> finish() }
                    runOnUiThread {
                        AlertDialog.Builder(this)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(retryText, listener)
                            .show()
                    }
                }
            }
        } else {
            // an expired application token restarts the configuration step
            apiListener.checkAppVersion()
        }
    }

    /**
     * Chooses the next activity and fragment from preferences and forceLink, then hands over the
     * notification extras and finishes. Worked case: isFirstTime false, forceLink true, profile
     * complete, the equipment flag false and two equipment rows stored leads to
     * BottomNavigationActivity with an empty target.
     */
    fun navigateToNextScreen(forceLink: Boolean) {
        var clazz: Class<*> = OnboardingActivity::class.java
        val preferences =
            getSharedPreferences(PreferenceFiles.getName(this), MODE_PRIVATE)
        // The stored unit system, or "metric" when none is saved, is applied before leaving the
        // splash.
        UnitsHelper.getInstance()
        //Configure unit system ...
        UnitsHelper.setUnitSystem(
            preferences.getString("unit", "metric")
        )
        val target: String
        // The first launch takes precedence: isFirstTime defaults to true, so a missing preference
        // opens PreOnboardingFragment whatever forceLink is.
        if (preferences.getBoolean("isFirstTime", true)) {
            target = PreOnboardingFragment::class.java.name
        } else if (forceLink) {
            // The profile counts as complete if either the MathUtils flag or the saved preference
            // says so. EquipmentFragment opens only when the equipment flag is unset and the
            // database holds no equipment.
            target = if (MathUtils.isProfileComplete || preferences.getBoolean(PreferenceKeys.PROFILE_COMPLETED, false)) {
                if (!preferences.getBoolean(PreferenceKeys.EQUIPMENT_COMPLETED, false)
                    && JalriliaDatabase.getInstance(this).equipmentDao().getCount() == 0
                ) {
                    // no equipment yet => open the equipment screen
                    EquipmentFragment::class.java.name
                } else {
                    // The main screen needs no fragment, so the target becomes an empty string.
                    clazz = BottomNavigationActivity::class.java
                    ""
                }
            } else {
                // profile not completed
                OnboardingProfileFragment::class.java.name
            }
        } else {
            //No link
            target = LoginFragment::class.java.name
        }
        progressBar!!.progress = 100
        val intent = Intent()
        intent.setClass(this, clazz)

        //Break apiListener reference.
        val dc = apiClient
        // Clearing the error listener stops later API callbacks from reaching apiListener and,
        // through it, this finished activity.
        if (dc.errorListener != null) {
            dc.errorListener = null
        }
        // The extras carry the chosen fragment and the notification data read in onCreate to the
        // next activity.
        intent.putExtra("targetFragment", target)
        intent.putExtra("extra_from_notification", fromNotification)
        intent.putExtra("extra_notification_url_scheme", notificationUrlScheme)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so back does not return here.
        finish()
    }

    var progressBar: ProgressBar? = null

    /**
     * Opens the store page for this package through the market scheme. When no app can handle it,
     * the failure is only logged and callers go on, as finish() does after it in the
     * incompatible-version dialog.
     */
    private fun openStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            Log.e("API", "store not available")
        }
    }
}
