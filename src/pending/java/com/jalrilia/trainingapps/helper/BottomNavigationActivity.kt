/*
 * Hosts the app's main screen: it builds the bottom-navigation layout by hand, binds the tabs and
 * toolbar to a NavController, and opens a notification socket and a multi-device socket. onCreate
 * does the one-time setup and registers a local receiver for remote-display actions. onResume and
 * onPause come in pairs: the destination listener, the connectivity receiver and the notification
 * socket are attached in one and released in the other. Permission results go to whichever
 * fragment sits in the nav host, and then to the equipment helper. logout tears the session down
 * and returns to the splash screen.
 */
package com.jalrilia.trainingapps.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import com.batch.android.Batch
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.remotedisplay.model.json.Disconnect
import com.jalrilia.remotedisplay.service.ServiceSocket
import com.jalrilia.subscription.BillingDelegateImpl
import com.jalrilia.trainingapps.helper.fragment.SearchFragment
import com.jalrilia.trainingapps.helper.fragment.SectionTabsFragment
import com.jalrilia.trainingapps.helper.fragment.SubscriptionViewModel
import com.jalrilia.trainingapps.helper.fragment.mapsearch.MapSearchFragment
import com.jalrilia.trainingapps.helper.fragment.playlist.CreatePlaylistFragment
import com.jalrilia.trainingapps.helper.fragment.videodetails.VideoDetailsFragment
import com.jalrilia.trainingapps.helper.onboarding.OnboardingProfileFragment
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import com.jalrilia.trainingapps.helper.workers.ResyncAcitivityWorker
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import unnamed.AccountManager
import unnamed.ActivityBottomNavigationBinding
import unnamed.AnalyticsProperties
import unnamed.AppDialog
import unnamed.AppEnvironment
import unnamed.BillingSession
import unnamed.CancelCallback
import unnamed.DeviceIdentifierRepository
import unnamed.DownloadSettingsProvider
import unnamed.EquipmentHelper
import unnamed.ExternalLink
import unnamed.ExternalLinkListener
import unnamed.MathUtils
import unnamed.MultiDeviceSocket
import unnamed.NetworkChangeHandler
import unnamed.NetworkStateMonitor
import unnamed.NotificationPermission
import unnamed.NotificationsServiceSocket
import unnamed.QualitySelector
import unnamed.StartupChecker
import unnamed.StartupOptions
import unnamed.SubscriptionCallback
import unnamed.TextResources
import unnamed.ToolbarBinding
import unnamed.UnitsHelper
import unnamed.UserSession
import unnamed.VideoFormatBinding
import unnamed.VideoQuality
import unnamed.a05
import unnamed.apiV3Client
import unnamed.av2
import unnamed.ay
import unnamed.d10
import unnamed.dv2
import unnamed.ek5
import unnamed.f50
import unnamed.fo4
import unnamed.g94
import unnamed.h44
import unnamed.h9
import unnamed.i9
import unnamed.io4
import unnamed.iv4
import unnamed.lb0
import unnamed.lm
import unnamed.lo4
import unnamed.mm
import unnamed.mx3
import unnamed.nm
import unnamed.ok2
import unnamed.om
import unnamed.pa4
import unnamed.pf2
import unnamed.pk2
import unnamed.qk2
import unnamed.ql2
import unnamed.rc
import unnamed.wg
import unnamed.yp2
import unnamed.ys1
import unnamed.yv0
import unnamed.yz
import unnamed.zk4

/**
 * Also serves as the billing SubscriptionCallback, so onCreate passes itself to
 * billingDelegate.initialize as the callback.
 */
class BottomNavigationActivity : Hilt_BottomNavigationActivity(), SubscriptionCallback {

    @Inject lateinit var deviceIdentifierRepository: DeviceIdentifierRepository
    @Inject lateinit var appEnvironment: AppEnvironment
    /**
     * Shared with the billing delegate in onCreate and used as the scope for the subscription
     * refreshes started in onResume.
     */
    val subscriptionViewModel: SubscriptionViewModel by viewModels()
    lateinit var binding: ActivityBottomNavigationBinding
    lateinit var navController: NavController
    var progressDialog: ProgressDialog? = null
    lateinit var notificationsServiceSocket: NotificationsServiceSocket
    /**
     * Stays null until onCreate builds it; the null check there keeps only one socket per activity
     * instance, and onDestroy disconnects it.
     */
    var multiDeviceSocket: MultiDeviceSocket? = null
    /**
     * Holds the menu inflated in onCreateOptionsMenu; it is null until that callback has run.
     */
    var optionsMenu: Menu? = null
    val billingDelegate = BillingDelegateImpl()
    /**
     * Written by connectivityReceiver before it starts an animation, and read by animationListener
     * when the animation starts and ends, so both stay in step.
     */
    var connected = true
    /**
     * A process-wide instance; onCreate prepares it, and onPermissionsGranted starts it once the
     * needed grants arrive.
     */
    val locationHelper: EquipmentHelper = EquipmentHelper.getInstance()
    var firstLaunch = true
    /**
     * Added to navController in onResume and removed in onPause, so it only hears destination
     * changes while the activity is in the foreground.
     */
    val destinationListener = mm(this)
    /**
     * When set, onResume runs one extra subscription refresh and then clears the flag.
     */
    var needsSubscriptionRefresh = false
    /**
     * Keeps the non-cancelable no-email dialog built in onCreate, so it can still be reached after
     * creation.
     */
    var noEmailDialog: AlertDialog? = null
    /**
     * Kept so onDestroy can unregister the same instance from LocalBroadcastManager.
     */
    private var remoteDisplayReceiver: BroadcastReceiver? = null

    /**
     * Assigned in setupBottomNavigation; that runs from onCreate on a fresh start and from
     * onRestoreInstanceState on a restore, so the field is set on both paths.
     */
    lateinit var profileItem: BottomNavigationItemView
    var profileBadge: View? = null

    companion object {
        /**
         * Static and exposed to Java as a plain field; logout sets it true before it begins
         * tearing down the remote-display connection.
         */
        @JvmField
        var disconnecting = false

        @JvmStatic
        suspend fun requestApiV3(activity: BottomNavigationActivity, endpoint: String) {
            apiV3Client.fetch(endpoint)
        }
    }

    // Slides the offline banner in or out when the connectivity changes
    val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // activeNetworkInfo is null when no network is active, so connected is simply "a
            // network exists". Example with a 48 px banner: going offline animates Y from 48 to 0
            // over 300 ms, so the banner slides up into view; coming back online animates Y from 0
            // to 48, so it slides down out of view.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            connected = (networkInfo != null)
            val anim = TranslateAnimation(0f, 0f, if(connected) 0f else binding.bottomNavBarBannerOffline.height.toFloat(), if(connected) binding.bottomNavBarBannerOffline.height.toFloat() else 0f)
            anim.setAnimationListener(animationListener)
            anim.duration = 300.toLong()
            binding.bottomNavBarBannerOffline.startAnimation(anim)
        }
    }

    /**
     * One listener serves every banner animation. Because it reads connected only when an
     * animation starts or ends, the final state always matches the latest broadcast.
     */
    val animationListener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(p0: Animation?) {}
        // The banner becomes GONE only after the slide-out finishes; hiding it earlier would cut
        // the animation off.
        override fun onAnimationEnd(p0: Animation?) {
            if(connected) {
                binding.bottomNavBarBannerOffline.visibility = View.GONE
                binding.bottomNavBarBannerOffline.translationX = 0f
            } else {
                binding.bottomNavBarBannerOffline.visibility = View.VISIBLE
                binding.bottomNavBarBannerOffline.translationX = 0f
            }
        }
        // Going offline, the banner must be visible before the slide-in begins, or the animation
        // would run on a hidden view.
        override fun onAnimationStart(p0: Animation?) {
            if(!connected) {
                binding.bottomNavBarBannerOffline.visibility = View.VISIBLE
                binding.bottomNavBarBannerOffline.translationY = 0f
            }
        }
    }

    /**
     * Returns the first child of the nav host's fragment manager. The permission handlers treat
     * this as the screen on display, and the call expects at least one child to exist, since
     * fragments[0] throws on an empty list.
     */
    fun getCurrentFragment(): Fragment {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        return navHostFragment.childFragmentManager.fragments[0]
    }

    /**
     * Undoes enterFullScreen for the same API branch. On API 30 and above it also sets the root's
     * bottom margin back to 0; the cast assumes the root sits in a FrameLayout.
     */
    fun exitFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            WindowCompat.setDecorFitsSystemWindows(window, true)
            val root = binding.root
            val lp = root.layoutParams as FrameLayout.LayoutParams
            lp.bottomMargin = 0
            root.layoutParams = lp
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        (binding.toolbar.toolbarView as MaterialToolbar).visibility = View.VISIBLE
    }

    /**
     * On API 30 and above the window draws under the system bars and an insets listener is put on
     * the root; older versions only make the status bar translucent. In both cases the toolbar is
     * hidden.
     */
    fun enterFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, lb0(3))
        } else {
            window?.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        (binding.toolbar.toolbarView as MaterialToolbar).visibility = View.GONE
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any other setup, so billing is tied to the lifecycle and the view model from
        // the very start.
        billingDelegate.initialize(this, lifecycle, subscriptionViewModel, deviceIdentifierRepository.getDeviceId(), appEnvironment, this)
        // If the account manager has no feature name or no app name, the app restarts. The socket
        // set up below reads featureName.
        if (AccountManager.getInstance().featureName == null || AccountManager.getInstance().appName == null) {
            g94.a.a("reboot app name is null Bottom activity")
            MathUtils.restartApp(baseContext)
        }

        // The layout is inflated and bound by hand. Every required view is looked up, and a
        // missing one throws a NullPointerException naming its resource ID. nav_host_container and
        // shadow are checked but not kept.
        val view = layoutInflater.inflate(R.layout.activity_bottom_navigation, null, false)
        val bottomNavBarBannerOffline = ek5.n(R.id.bottomNavBarBannerOffline, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomNavBarBannerOffline))
        val bottomNavigation = ek5.n(R.id.bottomNavigation, view) as BottomNavigationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomNavigation))
        ek5.n(R.id.nav_host_container, view) as FragmentContainerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_container))
        val navigationVideo = ek5.n(R.id.navigationVideo, view) as FloatingActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.navigationVideo))
        ek5.n(R.id.shadow, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.shadow))
        val layout = view as ConstraintLayout
        val toolbarView = ek5.n(R.id.toolbar, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val appbarLogo = ek5.n(R.id.appbarLogo, toolbarView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + toolbarView.resources.getResourceName(R.id.appbarLogo))
        val poweredByTextView = ek5.n(R.id.poweredByTextView, toolbarView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + toolbarView.resources.getResourceName(R.id.poweredByTextView))
        val toolbar = toolbarView as MaterialToolbar
        // The toolbar view goes into ToolbarBinding twice: once as the root and once as the
        // toolbar field.
        val toolbarBinding = ToolbarBinding(toolbar, appbarLogo, poweredByTextView, toolbar, 2)
        binding = ActivityBottomNavigationBinding(layout, bottomNavBarBannerOffline, bottomNavigation, navigationVideo, toolbarBinding)
        // The content must be set before the NavHostFragment lookup below, because that fragment
        // lives in the inflated container.
        setContentView(binding.root)

        // Setup NavController.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHostFragment.navController

        //Config custom bottomNavigation
        binding.bottomNavigation.setupWithNavController(navController)
        binding.bottomNavigation.setOnItemSelectedListener(rc(15, this))

        progressDialog = ProgressDialog(this)
        // Setup toolbar.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.p()
        // Setup ActionBar.
        setupActionBarWithNavController(navController, AppBarConfiguration(navController.graph))
        // Set init screen to Portrait.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // On a fresh start the Feed tab is selected. On a restore, onRestoreInstanceState calls
        // setupBottomNavigation(true) instead, which keeps the tab that was restored.
        if (savedInstanceState == null) {
            setupBottomNavigation(false)
        }

        // On a fresh instance the field is always uninitialized here, so the socket is created and
        // connected now; onResume then calls connect on it again.
        if (!this::notificationsServiceSocket.isInitialized) {
            initNotificationSocket()
        }

        if (multiDeviceSocket == null) {
            g94.a.o("MainServiceSocket")
            g94.a.a("initMultiSocket")

            // All three event handlers are attached before the connection is opened, so the first
            // connect or connect_error event is not missed. If setup leaves socket null, no
            // handlers are attached, but the wrapper is still stored.
            val socketService = MultiDeviceSocket(UserSession.userId, deviceIdentifierRepository.getDeviceId())
            socketService.setup()
            val socket = socketService.socket
            if (socket != null) {
                g94.a.o("MainServiceSocket")
                g94.a.g("MDS : connect")
                socket.c("connect", ok2(socketService, 0))
                socket.c("connect_error", pk2(socketService, 0))
                socket.c("logged_on_multidevice", qk2(socketService, 0))
                // Opens the connection on the socket's event thread
                yv0.a(mx3(socket))
            }
            multiDeviceSocket = socketService
        }

        findViewById<ImageView>(R.id.appbarLogo).setImageResource(R.drawable.ic_logo_text)
        Handler().postDelayed(pa4(18, this), 1000)

        // Both unit settings fall back to "kph" when the user has never chosen one.
        val preferences = PreferenceManager.getDefaultSharedPreferences(baseContext)
        UnitsHelper.getInstance().setCyclingUnits(preferences.getString("cycling_units", "kph"))
        UnitsHelper.getInstance().setRunningUnits(preferences.getString("running_units", "kph"))
        // add check network change in app service
        NetworkStateMonitor.getInstance().register(applicationContext)
        NetworkStateMonitor.getInstance().listener = NetworkChangeHandler(applicationContext)

        // The order matters: init comes first, and the listener is assigned before start, so
        // anything start reports reaches zk4.
        val startupChecker = StartupChecker(StartupOptions(), this)
        startupChecker.init()
        startupChecker.listener = zk4(startupChecker)
        startupChecker.start()

        //Show email modal when no email is saved for the user
        if (UserSession.getEmail() == null) {
            val alertDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_no_email,null)

            val alertDialogBuilder = AlertDialog.Builder(this)
                    .setView(alertDialogView)
                    .setCancelable(false)

            noEmailDialog = alertDialogBuilder.show()
            alertDialogView.findViewById<Button>(R.id.buttonSaveEquipment).setOnClickListener(wg(6, this, alertDialogView))
        }

        locationHelper.prepare(this)

        //Check Notifications permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(null, NotificationPermission.notifications)
        } else {
            disconnectRemoteDisplay()
        }

        // Resync activities once a network connection is available
        val workManager = iv4.O(this)
        val resyncRequestBuilder = dv2.a(ResyncAcitivityWorker::class.java)
        val constraintsBuilder = d10.a()
        constraintsBuilder.a = yp2.CONNECTED
        val constraints = d10(constraintsBuilder)
        resyncRequestBuilder.b.j = constraints
        workManager.z(resyncRequestBuilder.a()).B()

        val device_id = deviceIdentifierRepository.getDeviceId()
        // Seventeen remote-display actions. They arrive through LocalBroadcastManager, so only
        // broadcasts sent inside this process reach the receiver.
        val filter = IntentFilter().apply {
            addAction("dissociate")
            addAction("disconnectMe")
            addAction("check_pair")
            addAction("handshake")
            addAction("video_loaded")
            addAction("video_load")
            addAction("video_play")
            addAction("video_pause")
            addAction("video_stop")
            addAction("video_resume")
            addAction("video_end")
            addAction("video_speed")
            addAction("video_time")
            addAction("broadcaster_data")
            addAction("web_disconnect")
            addAction("internal_disconnect")
            addAction("sendCommand")
        }
        // The receiver is built with this device's ID and kept in a field, so onDestroy can
        // unregister the same object.
        RemoteDisplayManager.Receiver(device_id).let {
            remoteDisplayReceiver = it
            LocalBroadcastManager.getInstance(this).registerReceiver(it, filter)
        }

        // Crashlytics and Analytics both get the numeric user ID as a string. The two flags are
        // written as "true" or "false" strings, because setUserProperty only accepts string
        // values.
        val userId = UserSession.userId.toString()
        FirebaseCrashlytics.getInstance().setUserId(userId)
        FirebaseAnalytics.getInstance(this).setUserId(userId)
        val primaryTag = AnalyticsProperties.primaryProperty
        val primaryValue = if (UserSession.primaryFlag) "true" else "false"
        FirebaseAnalytics.getInstance(this).setUserProperty(primaryTag.key, primaryValue)
        val secondaryTag = AnalyticsProperties.secondaryProperty
        val secondaryValue = if (UserSession.secondaryFlag) "true" else "false"
        FirebaseAnalytics.getInstance(this).setUserProperty(secondaryTag.key, secondaryValue)
    }

    override fun onSessionUpdate(session: BillingSession, freshlyGenerated: Boolean) {
    }

    override fun onDeviceIdUpdated(deviceId: String) {
    }

    /**
     * Returns at once while the activity is finishing. Otherwise the badge update is posted to the
     * UI thread, because the notification socket listener calls this method from its own
     * callbacks.
     */
    fun showBadge(badge: Boolean) {
        g94.a.g("SHOW BADGE $badge")
        if (isFinishing) {
            return
        }
        runOnUiThread(nm(this, badge))
    }

    /**
     * The floating video button is hidden with its own hide()/show() animation, while the bottom
     * bar simply switches between GONE and VISIBLE.
     */
    fun toggleBottomBar(hide: Boolean) {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        if (hide) {
            binding.navigationVideo.hide()
            bottomNavigationView.visibility = View.GONE
        } else {
            binding.navigationVideo.show()
            bottomNavigationView.visibility = View.VISIBLE
        }
    }

    /**
     * The two branches exclude each other. If fine location is denied while the map search is
     * shown, the map loads its center without an error dialog, and a denied notification
     * permission in the same array is then skipped. Otherwise, a denied notification permission
     * still goes on to the device-permission check.
     */
    override fun onPermissionsDenied(missingPermissions: Array<String>) {
        super.onPermissionsDenied(missingPermissions)
        if (missingPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) && getCurrentFragment() is MapSearchFragment) {
            val fragment = getCurrentFragment() as? MapSearchFragment
            if (fragment != null) {
                fragment.getViewModel().loadCenterLocation(fragment.requireContext(), showErrorDialogIfLocationDisabled = false)
            }
        } else if (missingPermissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
            disconnectRemoteDisplay()
        }
    }

    /**
     * Despite its name, this method only requests the device permissions, and only when the
     * equipment helper has an equipmentId other than -1; otherwise it does nothing.
     */
    fun disconnectRemoteDisplay() {
        g94.a.a("init equipement trailco")
        if (locationHelper.equipmentId != -1L) {
            val permissions = NotificationPermission.devices()
            checkPermissions(R.string.permission_needed_to_find_and_connect_device, permissions)
        }
    }

    /**
     * First it picks an action from the fragment on display, then it handles the notification and
     * Bluetooth grants. Example on API 34: granting only POST_NOTIFICATIONS while SearchFragment
     * is shown opens the map search, because that branch ignores which permission was granted, and
     * then runs the device-permission check.
     */
    override fun onPermissionsGranted(list: List<String>?) {
        g94.a.o("RESULT_PERMISSION")
        g94.a.j("This permission are granted:")
        list?.forEach {
            g94.a.o("RESULT_PERMISSION")
            g94.a.j(" - $it")
        }
        when (getCurrentFragment()) {
            is VideoDetailsFragment -> {
                // Media access counts as granted on API 33 and above if either image or video read
                // permission is in the list; below that, READ_EXTERNAL_STORAGE is required. Only
                // then does the quality dialog open.
                val granted = if (Build.VERSION.SDK_INT >= 33) {
                    list?.contains(Manifest.permission.READ_MEDIA_IMAGES) == true || list?.contains(Manifest.permission.READ_MEDIA_VIDEO) == true
                } else {
                    list?.contains(Manifest.permission.READ_EXTERNAL_STORAGE) == true
                }
                if (granted) {
                    showQualityModal(getCurrentFragment() as VideoDetailsFragment)
                }
            }
            is SearchFragment -> {
                (getCurrentFragment() as SearchFragment).openMapSearch()
            }
            is MapSearchFragment -> {
                val fragment = getCurrentFragment() as MapSearchFragment
                fragment.getViewModel().loadCenterLocation(
                    fragment.requireContext(),
                    showErrorDialogIfLocationDisabled = true
                )
            }
            is CreatePlaylistFragment -> {
                val fragment = getCurrentFragment() as CreatePlaylistFragment
                fragment.cropImage.launch(ys1.L(f50(fragment)))
            }
            is OnboardingProfileFragment -> {
                val currentfilm = getCurrentFragment() as OnboardingProfileFragment
                currentfilm.cropImage.launch(ys1.L(av2(currentfilm)))
            }
        }
        // On API 33 and above, equipment scanning starts only once BLUETOOTH_CONNECT is granted;
        // on older versions it starts after any grant.
        if (Build.VERSION.SDK_INT >= 33) {
            if (list?.contains(Manifest.permission.POST_NOTIFICATIONS) == true) {
                disconnectRemoteDisplay()
            }
            if (list?.contains(Manifest.permission.BLUETOOTH_CONNECT) == true) {
                locationHelper.prepare(this).start()
            }
        } else {
            locationHelper.prepare(this).start()
        }
    }

    // Builds and shows the download quality dialog of the video details screen
    private fun showQualityModal(fragment: VideoDetailsFragment) {
        val builder = AppCompatAlertDialog.Builder(fragment.requireContext())
        // One holder is passed to both the quality-selection callback and the download-button
        // listener, so the quality picked in the selector is the one the download click reads.
        val selectedQuality = Ref.ObjectRef<VideoQuality>()
        val view = View.inflate(builder.context, R.layout.quality_modal, null)
        val context = fragment.requireContext()
        val rootView = view.rootView
        // The dialog layout is checked the same way as the activity layout: a missing required
        // view throws with its resource name. Only inc_video_format is kept, for the binding.
        ek5.n(R.id.cancel_button, rootView) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.cancel_button))
        ek5.n(R.id.downloadButton, rootView) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.downloadButton))
        ek5.n(R.id.downloadContainer, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.downloadContainer))
        val incVideoFormat = ek5.n(R.id.inc_video_format, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inc_video_format))
        val videoFormatBinding = VideoFormatBinding.bind(incVideoFormat)
        ek5.n(R.id.qualityTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.qualityTitle))
        ek5.n(R.id.sdCardSwitch, rootView) as Switch?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.sdCardSwitch))
        ek5.n(R.id.storageListSpinner, rootView) as Spinner?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.storageListSpinner))

        val onQualitySelected = lo4(selectedQuality)
        // Turning the list into a set drops duplicate qualities before they reach the selector.
        // The initial selection comes from the stored download quality in the database.
        val qualities = UserSession.availableQualities.toSet()
        val downloadSettings = fragment.getViewModel().getDownloadSettings()
        val currentSettings = DownloadSettingsProvider.current
        val database = JalriliaDatabase.getInstance(fragment.requireContext())
        val downloadQuality = currentSettings.getDownloadQuality(database)
        val quality = VideoQuality.fromValue(downloadQuality)
        QualitySelector(context, videoFormatBinding, onQualitySelected, qualities, true, downloadSettings, null, quality)

        val storages = MathUtils.getStorageDirectories(fragment.requireContext())
        // With storage directories available, the listener is attached before isChecked is set.
        // When the saved "saveOnExternalMemory" flag is true, setting it changes the switch state
        // and so fires the listener right away. With no directories, both the switch and the
        // storage spinner are hidden.
        if (!storages.isEmpty()) {
            val sdCardSwitch = view.findViewById<Switch>(R.id.sdCardSwitch)
            sdCardSwitch.setOnCheckedChangeListener(io4(storages, view, fragment))
            val saveOnExternalMemory = PreferenceManager.getDefaultSharedPreferences(view.context)
                .getBoolean("saveOnExternalMemory", false)
            view.findViewById<Switch>(R.id.sdCardSwitch)?.visibility = View.VISIBLE
            sdCardSwitch.isChecked = saveOnExternalMemory
        } else {
            view.findViewById<Switch>(R.id.sdCardSwitch)?.visibility = View.GONE
            view.findViewById<Spinner>(R.id.storageListSpinner)?.visibility = View.GONE
        }
        view.findViewById<MaterialButton>(R.id.cancel_button).setOnClickListener(fo4(fragment, 2))
        view.findViewById<MaterialButton>(R.id.downloadButton)
            .setOnClickListener(ql2(selectedQuality, view, fragment, storages, 1))
        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.create()
        // The dialog is stored on the fragment before it is shown there, so the fragment's own
        // handlers can reach it. ColorDrawable(0) makes the window background transparent.
        fragment.downloadDialog = dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        fragment.downloadDialog?.show()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the exact pair of request code 665 and result code 666 is forwarded, and only when
        // the nav host's primary navigation fragment is a SectionTabsFragment.
        if (665 == requestCode && 666 == resultCode) {
            val f = supportFragmentManager.findFragmentById(R.id.nav_host_container)
            if (f != null) {
                val navHost = f.childFragmentManager.primaryNavigationFragment
                if (navHost != null && navHost is SectionTabsFragment) {
                    navHost.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * Undoes what onResume set up. unregisterReceiver throws if the receiver is not registered, so
     * these two methods must stay paired.
     */
    override fun onPause() {
        navController.removeOnDestinationChangedListener(destinationListener)
        unregisterReceiver(connectivityReceiver)
        if (this::notificationsServiceSocket.isInitialized) {
            notificationsServiceSocket.disconnect()
        }

        super.onPause()
    }

    override fun onDestroy() {
        // Releases what only onCreate created: the multi-device socket and the local
        // remote-display receiver.
        multiDeviceSocket?.disconnect()
        remoteDisplayReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        super.onDestroy()
    }

    override fun onResume() {
        navController.addOnDestinationChangedListener(destinationListener)
        val intentFilter = IntentFilter()
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering here delivers the current
        // state at once and the banner animation runs on every resume.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectivityReceiver,intentFilter)
        super.onResume()
        g94.a.g("onResume survey count : " + PreferenceManager.getDefaultSharedPreferences(this).getInt("survey_count", 0))

        val batchId = Batch.User.getIdentifier(this)
        // The push SDK's user identifier is rewritten only when it differs from the session's user
        // ID.
        if (batchId != UserSession.userId.toString()) {
            Batch.User.editor().setIdentifier(UserSession.userId.toString()).save()
        }

        Handler().postDelayed(ay(19, this), 2000)

        // The refresh below runs on every resume. When needsSubscriptionRefresh is set and the
        // activity is still alive, one more refresh runs first, and the flag is cleared either
        // way.
        if (needsSubscriptionRefresh) {
            if (baseContext != null && !isFinishing) {
                val deviceId = deviceIdentifierRepository.getDeviceId()
                yz.D(subscriptionViewModel.viewModelScope, null, h44(subscriptionViewModel, deviceId, false, null), 3)
            }
            needsSubscriptionRefresh = false
        }

        val deviceId = deviceIdentifierRepository.getDeviceId()
        yz.D(subscriptionViewModel.viewModelScope, null, h44(subscriptionViewModel, deviceId, false, null), 3)

        // Check if we need to show user feedback modal
        if (!AccountManager.getInstance().isFeedbackDisabled()) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            if (!sharedPreferences.getBoolean("has_shown_feedback", false) && sharedPreferences.getBoolean("must_show_feedback", false)) {
                val validationKey = deviceIdentifierRepository.getDeviceId()
                AppCompatAlertDialog.Builder(this)
                        .setTitle(getString(R.string.dialog_rate_app_title))
                        .setMessage(getString(R.string.dialog_app_feedback_message))
                        .setNegativeButton(getString(R.string.dialog_app_feedback_negative), h9(0,this, validationKey))
                        .setPositiveButton(getString(R.string.dialog_app_feedback_positive), i9(0))
                        .show()
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("has_shown_feedback", true).apply()
            }
        }

        // After onPause disconnected the socket, this reconnects the same instance. If the socket
        // was never built, initNotificationSocket creates it and connects it.
        if (this::notificationsServiceSocket.isInitialized) {
            notificationsServiceSocket.connect()
        } else {
            initNotificationSocket()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar, menu)

        // The notifications item's action view is looked up here; the menu is kept in optionsMenu
        // in any case.
        val item = menu.findItem(R.id.toolbarNotifications)
        if (item != null) {
            val actionView = item.actionView
            if (actionView != null) {
                val badge = actionView.findViewById<ImageView>(R.id.badgeImageView)
            }
        }
        optionsMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the home/up button, the back press runs first, and then super is still called and
        // its result returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation(true)
    }

    /**
     * The listener's callbacks reach the activity only through showBadge. The socket connects
     * before it is assigned to the field, so the isInitialized checks in onResume and onPause see
     * only a socket that has already connected.
     */
    fun initNotificationSocket() {
        g94.a.o("MainServiceSocket")
        g94.a.a("initNotificatinSOcket")
        val userId = UserSession.userId
        val featureName = AccountManager.getInstance().featureName
        val debuggable = MathUtils.isDebuggable(this)
        val listener = object : NotificationsServiceSocket.Listener {
            override fun onNewNotification() {
                g94.a.g("onNewNotification")
                showBadge(true)
            }

            override fun onSubscriptionUpdated() {
                if (baseContext != null && !isFinishing) {
                    g94.a.o("InAppSubscription")
                    g94.a.k("new subscription me is null Bottom activity")
                }
            }

            override fun onConnectionError() {
                g94.a.o("MainServiceSocket")
                g94.a.k("MSS : Connection Error")
            }

            override fun onDisconnected() {
                g94.a.o("MainServiceSocket")
                g94.a.k("MSS : Disconnected")
            }
        }
        val socket = NotificationsServiceSocket(userId, featureName, debuggable, listener)
        socket.connect()
        notificationsServiceSocket = socket
    }

    /**
     * Stores the tab's enum name under "from_page", then simulates a tap on its bar item, so the
     * selection goes through the bar's item-selected listener. Example: selectTab(Tab.SEARCH)
     * stores "SEARCH" and clicks search_dest.
     */
    fun selectTab(tab: Tab) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("from_page", tab.name)
                .apply()
        binding.bottomNavigation.findViewById<View>(tab.buttonId).performClick()
    }

    /**
     * Only shows a confirmation dialog. The confirm button's action carries the link and the
     * validation key, and cancel uses the shared cancel button.
     */
    fun openExternalLink(externalLink: ExternalLink, validationKey: String) {
        val title = TextResources.of(R.string.settings_external_link_title)
        val message = TextResources.of(R.string.settings_external_link_message)
        val cancelButton = AppDialog.cancelButton
        val confirmButton = AppDialog.confirmButton(lm(0, this, externalLink, validationKey))
        AppDialog.Builder(this, title, message, confirmButton = confirmButton, cancelButton = cancelButton).show()
    }

    /**
     * Does nothing when the activity has no intent. With isDeeplink false, Feed is selected; with
     * true, the current selection is left alone. The badge view is inflated with attachToRoot
     * false, so this call does not add it to profileItem.
     */
    fun setupBottomNavigation(isDeeplink: Boolean) {
        if (intent == null) {
            return
        }

        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottomNavigation)
        binding.navigationVideo.setOnClickListener(a05(4, bottomNavigationView))

        if(!isDeeplink) {
            bottomNavigationView.selectedItemId = Tab.FEED.buttonId
        }

        val profileItemView = bottomNavigationView.findViewById<View>(Tab.PROFILE.buttonId)
        profileItem = profileItemView as BottomNavigationItemView
        val resourceLayoutId = R.layout.profile_icon_layout
        val badge = LayoutInflater.from(this).inflate(resourceLayoutId, profileItem, false)
        profileBadge = badge
        val badgeImageView: ImageView = badge.findViewById(R.id.badgeImageView)
    }

    /**
     * The static flag is set first. A disconnect request carrying this device's ID goes to
     * ServiceSocket, and then the session and the push identifier are cleared before the splash
     * screen opens and this activity finishes.
     */
    fun logout() {
        disconnecting = true
        val deviceId = deviceIdentifierRepository.getDeviceId()
        val intent = Intent(this, ServiceSocket::class.java)
        intent.action = "disconnectMe"
        intent.putExtra("json_data", Disconnect(deviceId))
        RemoteDisplayManager.connection?.p()
        // On newer Android versions, startService throws IllegalStateException while the app is in
        // the background; catching it lets logout continue either way.
        try {
            startService(intent)
        } catch (e: IllegalStateException) {
            g94.a.o("REMOTE DISPLAY ERROR")
            g94.a.b("cannot start service - app is in background")
        }
        UserSession.logout()
        Batch.User.editor().setIdentifier(null).save()
        startActivity(Intent(this, SplashScreenActivity::class.java))
        finish()
    }

    /**
     * Both results are posted to the UI thread, because they touch the progress dialog and the
     * activity. Only onSuccess passes on the result string, the link and the validation key.
     */
    class ExternalLinkCallback(
        private val activity: BottomNavigationActivity,
        private val dialog: ProgressDialog,
        private val externalLink: ExternalLink,
        private val cancelCallback: CancelCallback,
        private val validationKey: String
    ): ExternalLinkListener {
        override fun onSuccess(result: String) {
            activity.runOnUiThread(om(dialog, externalLink, activity, cancelCallback, result, validationKey))
        }

        override fun onFailure() {
            activity.runOnUiThread(pf2(16, dialog, activity))
        }
    }

    /**
     * Each tab is tied to the bottom-menu item ID it selects. selectTab stores the constant's
     * name, so renaming a constant changes the saved "from_page" value.
     */
    enum class Tab(val buttonId: Int) {
        BROWSE(R.id.browse_dest),
        SEARCH(R.id.search_dest),
        FEED(R.id.home_dest),
        PROFILE(R.id.my_profile_dest),
        PLUS(R.id.plus_dest)
    }
}
