/*
 * Runs the on-screen training session. onCreateView inflates one of two layouts, chosen by the
 * training mode. onViewCreated then adds the video player and, outside coaching, a route map as
 * child fragments, and picks up the chart, resistance, timer, dashboard and signage panels already
 * declared in the layout. The play manager and the player call back through the overridden
 * methods, and many of these post a runnable to the UI thread instead of touching views directly.
 * onTrainingTick drives each refresh: player progress, map markers, signage milestones, treasures,
 * timer, multiplayer avatars and ranking, and the ghost bubbles in the header. The lateinit panel
 * fields are only set in onViewCreated, so callbacks that read them must not run before it.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.lottie.LottieAnimationView
import com.jalrilia.equipment.Equipment2
import com.jalrilia.JalriliaApplication
import com.jalrilia.training.R
import com.jalrilia.training.analytics.ScreenTag
import com.jalrilia.trainingapps.helper.activity.play.ChartsFragment
import com.jalrilia.trainingapps.helper.activity.play.DashboardFragment
import com.jalrilia.trainingapps.helper.activity.play.ScreenModeFragment
import com.jalrilia.trainingapps.helper.activity.play.PlayMapFragment as GooglePlayMapFragment
import com.jalrilia.trainingapps.helper.activity.play.RouteMapFragment
import com.jalrilia.trainingapps.helper.activity.play.BasePlayFragment as PlayMapFragment
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.PlaybackCallbacks
import com.jalrilia.trainingapps.helper.activity.play.ResistanceFragment
import com.jalrilia.trainingapps.helper.activity.play.ResistanceUtils
import com.jalrilia.trainingapps.helper.activity.play.SignageTrainingFragment
import com.jalrilia.trainingapps.helper.activity.play.TimerFragment
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.TrainingMode
import unnamed.AnimationEndHider
import unnamed.AppFlavor
import unnamed.AppPreferences
import unnamed.ApplicationState
import unnamed.ApplicationStateHandler
import unnamed.AvatarLoader
import unnamed.BufferingProgressRunnable
import unnamed.ButtonFocusStyles
import unnamed.CastGuard
import unnamed.ChallengeHalfwayRunnable
import unnamed.ChartsResetRunnable
import unnamed.ChartsUpdateRunnable
import unnamed.ViewFinder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.UserSession
import unnamed.DashboardUpdater
import unnamed.DeviceManager2
import unnamed.AppUtils
import unnamed.DiscoveryHalfwayRunnable
import com.jalrilia.trainingapps.helper.PlayerFragmentExoSphere
import com.jalrilia.trainingapps.helper.PlayerFragmentExo
import unnamed.FragmentActivityRunnable
import unnamed.Participant2
import unnamed.GhostRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import unnamed.ImmersionLayoutRunnable
import unnamed.IndexedClickListener
import unnamed.IndexedFragmentRunnable
import unnamed.DispatchRunnable3
import unnamed.Logger
import unnamed.Player
import com.jalrilia.trainingapps.helper.activity.play.PlayerFragmentGeneric
import unnamed.MetricFormatter
import unnamed.PlayState
import unnamed.PauseVideoRunnable
import unnamed.PlayButtonClickListener
import unnamed.PlayClickListener
import unnamed.PlayCoachingFragmentBinding
import com.jalrilia.trainingapps.helper.activity.play.CoroutineErrorHandler
import unnamed.PlayInterface
import unnamed.PlayFragmentBinding
import unnamed.PlayFragmentUiUpdate
import unnamed.PlayImmersionClickListener
import unnamed.PlayLayout
import unnamed.PlayerReadyRunnable
import unnamed.ResistanceChangedRunnable
import unnamed.ResistanceDisplayUpdater
import unnamed.ResistanceDownClickListener
import unnamed.ResistanceStepClickListener
import unnamed.ResistanceUpClickListener
import unnamed.ResumeVideoRunnable
import unnamed.RootBinding
import unnamed.FirebaseAnalyticsTracker
import unnamed.TimerUpdateTask
import unnamed.TrackSpeedChangedRunnable
import com.jalrilia.training.user.UserRole
import unnamed.ViewAnimationsKt

/**
 * Implements PlaybackCallbacks and PlayInterface so both the play manager and the embedded video
 * player can call into this fragment. playManager, playMode, video, isDemo, pauseTimer,
 * timerRunning, rankFragment and deviceManager are not declared here and come from the supertypes;
 * they are read throughout.
 */
class PlayFragment : Hilt_PlayFragment(), PlaybackCallbacks, PlayInterface {

    /**
     * Assigned in onViewCreated from the child fragment with id play_charts. onDestroy and
     * onSessionStart read it unconditionally, so they throw if the view was never created.
     */
    lateinit var chartFragment: ChartsFragment
    /**
     * Assigned in onViewCreated from play_resistance. The resistance type of its equipment decides
     * which of the three control sets gets wired there.
     */
    lateinit var resistanceFragment: ResistanceFragment
    /**
     * Assigned near the end of onViewCreated. In CHALLENGE and DISCOVERY modes, onSessionStart and
     * onTrainingTick read its bindings and its halfway and finish flags.
     */
    lateinit var signageTrainingFragment: SignageTrainingFragment
    /**
     * Null until onViewCreated creates the video fragment. Every callback checks for null before
     * posting to it, and onStart hands this value to the activity's play manager as userSession.
     */
    var player: PlayerFragmentExo? = null
    /**
     * Typed as the base map fragment, because it holds either the Google map or the route map. It
     * stays null in COACHING mode, since only the non-coaching branch of onViewCreated creates a
     * map, so each use is null-checked.
     */
    var routeMapFragment: PlayMapFragment? = null
    lateinit var timerFragment: TimerFragment
    lateinit var dashboardFragment: DashboardFragment

    /**
     * onMapReady reads the current user from the value of its state, casting that value to
     * ApplicationState.
     */
    lateinit var applicationStateHandler: ApplicationStateHandler
    /**
     * Latches to true once onExtendedModeEnabled has switched the panels to EXTENDED. Nothing in
     * this class sets it back, so that switch runs at most once per fragment instance.
     */
    var extendedModeEnabled = false
    var isInitialised = false

    val viewAnimator: ViewAnimationsKt = ViewAnimationsKt()
    /**
     * The last level for which onResistanceChange scheduled a signage refresh. Repeats of the same
     * level are compared against it and schedule nothing.
     */
    var resistance = 0
    /**
     * Set on the first onMapReady, even when no map fragment exists, so the route is drawn at most
     * once and never retried.
     */
    var miniMapInitialised = false
    var shouldDisplayProfile: Boolean = false
    /**
     * When true, setFocusMapping puts the side panel button first in the focus chain, and
     * onTrainingTick hides the ghost header by setting its alpha to 0.
     */
    var isSidePanelVisible = false
    /**
     * Read by setFocusMapping. When true, the resistance and chart controls leave the focus chain
     * and the immersion button becomes a focus target.
     */
    var isImmersionModeEnabled = false
    @JvmField var isControlsLocked = false
    /**
     * Set on the first onStart. When the primary equipment's jalriliaId is 141, later onStart
     * calls skip the whole setup block because this is already true.
     */
    var hasStarted = false

    /**
     * Point indices of treasures already announced, so each treasure animation plays once. Two
     * treasures on the same point index share one entry, so only the first of them is announced.
     * onDestroy clears the set.
     */
    val trophiesDisplayed = mutableSetOf<Int>()
    /**
     * Name of the nearest ghost last written into the header. The empty string means the bubble is
     * hidden. A different name triggers a full refresh of the bubble; the same name only refreshes
     * the gap.
     */
    var lastContributorName: String = ""
    /**
     * Name of the leader ghost last shown. A change resets userBubbleTicks and shows the leader
     * bubble again.
     */
    var lastUserName: String = ""
    /**
     * Counts ticks with an unchanged leader. A new leader sets it to 0. The next five unchanged
     * ticks raise it to 5, and the sixth hides the bubble, which stays hidden until the leader
     * changes.
     */
    var userBubbleTicks = 0

    /**
     * Posts the resume to the player fragment's own activity, so nothing happens when there is no
     * player or it is detached and its activity is null.
     */
    override fun onResumeRequested() {
        Logger.info("onTrainingResume: ResumeVideo")
        val videoFragment = player
        if (videoFragment != null) {
            Logger.tag("EXODEBUG")
            // The cast to ExoPlayer is only there to log the playback state, and it throws
            // ClassCastException if exoPlayer holds another type.
            Logger.debug("resume: " + (videoFragment.exoPlayer as androidx.media3.exoplayer.ExoPlayer).playbackState)
            val activity = videoFragment.activity
            activity?.runOnUiThread(ResumeVideoRunnable(videoFragment))
        }
    }

    override fun onSessionStart() {
        // A null argument makes the layout follow the stored immersion setting, so each session
        // start reapplies the user's choice.
        updateUiLayout(null)
        val videoFragment = player
        if (videoFragment != null) {
            val activity = videoFragment.activity
            activity?.runOnUiThread(ResumeVideoRunnable(videoFragment))
        }
        val charts = chartFragment
        val chartsActivity = charts.activity
        // The charts reset runs on the UI thread after the video resume has been posted.
        // chartFragment must already be assigned.
        chartsActivity?.runOnUiThread(ChartsResetRunnable(charts))
        // Only CHALLENGE sessions fade in the start icon on the signage panel.
        if (playMode == TrainingMode.CHALLENGE) {
            val signage = signageTrainingFragment
            val animator = signage.viewAnimator
            val startIcon = signage.binding.startIcon
            val context = signage.requireContext()
            ViewAnimationsKt.animateAlpha(startIcon, 500L, 5, context, 1.0f)
        }
    }

    override fun onStateChanged(state: PlayState?) {
    }

    override fun onMapReady() {
        // The flag is set before the null check, so a missing map fragment still counts as
        // initialised.
        if (!miniMapInitialised) {
            miniMapInitialised = true
            val mapFragment = routeMapFragment
            if (mapFragment != null) {
                val polyline = video.polyline
                // The user's display name may be null, while a missing author name becomes ""
                // before drawRoute is called.
                val currentUser = (applicationStateHandler.state.value as ApplicationState).userContext.apiLoadedUser
                val userName = currentUser?.displayName
                val contributorName = video.author?.displayName
                mapFragment.drawRoute(polyline, userName, contributorName ?: "", playMode)
            }
        }
    }

    override fun onPaused() {
        Logger.debug("onTrainingPause")
        val videoFragment = player
        if (videoFragment != null) {
            val activity = videoFragment.activity
            // The mirror of onResumeRequested: the pause is posted to the player's activity and
            // skipped when there is no player or activity.
            activity?.runOnUiThread(PauseVideoRunnable(videoFragment))
        }
    }

    override fun onPlayerReady() {
        val activity = activity
        // Uses this fragment's activity, so a detached fragment posts nothing.
        activity?.runOnUiThread(PlayerReadyRunnable(this))
    }

    override fun onLobbyEntered() {
        // The message is cleared before the runnable is posted. FragmentActivityRunnable gets 0
        // here and 1 in hideLoading, which distinguishes the two uses of the same class.
        trainingState = PlayMessageHelper.PlayMessage.NONE
        val activity = activity
        if (activity != null && activity is TrainingActivity) {
            activity.runOnUiThread(FragmentActivityRunnable(0, this, activity))
        }
    }

    /**
     * Only demo mode reacts. The pause timer runs while the activity is inactive and is cancelled
     * when it becomes active again. timerRunning pairs each start with one cancel, the same guard
     * used by onPause and onViewCreated, so neither is ever repeated.
     */
    override fun setActivityActive(active: Boolean) {
        Logger.debug("on activity update is active $active")
        // Holds isDemo, whatever the local name suggests; outside demo mode both branches do
        // nothing.
        val isDistanceDisplayed = isDemo
        val timer = pauseTimer
        if (active) {
            if (isDistanceDisplayed && timerRunning) {
                timer.cancel()
                timerRunning = false
            }
        } else if (isDistanceDisplayed && !timerRunning) {
            timer.start()
            timerRunning = true
        }
    }

    override fun setBufferingProgress(progress: Int) {
        val activity = activity
        // Progress is shown only while the activity is alive, the effective message is BUFFERING
        // and the session is not multiplayer. Any other case drops the update.
        if (activity != null && !activity.isFinishing &&
            getEffectiveState() == PlayMessageHelper.PlayMessage.BUFFERING && !playManager.isMultiplayer
        ) {
            // requireActivity is cast to TrainingActivity, so this throws if the fragment is
            // hosted elsewhere.
            val trainingActivity = requireActivity() as TrainingActivity
            trainingActivity.runOnUiThread(BufferingProgressRunnable(this, progress))
        }
    }

    override fun onExtendedModeEnabled(shouldEnableTransition: Boolean) {
        // All four conditions must hold. Once extendedModeEnabled is true, later calls return
        // without doing anything, even with shouldEnableTransition set.
        if (isAdded && !extendedModeEnabled && shouldEnableTransition && context != null) {
            val mapFragment = routeMapFragment
            // The map switch is skipped in COACHING mode, where no map exists. The charts and
            // resistance panels are switched in every case.
            mapFragment?.onFragmentStateChanged(ScreenModeFragment.PanelState.EXTENDED)
            val charts = chartFragment
            val mode = ScreenModeFragment.PanelState.EXTENDED
            charts.onFragmentStateChanged(mode)
            resistanceFragment.onFragmentStateChanged(mode)
            extendedModeEnabled = true
        }
    }

    override fun onSplitTimeUpdate(enabled: Boolean) {
        super.onSplitTimeUpdate(enabled)
        val activity = activity
        // IndexedFragmentRunnable gets index 2; onViewCreated gives IndexedClickListener index 1
        // for the pause button.
        activity?.runOnUiThread(IndexedFragmentRunnable(this, 2))
    }

    override fun onMediaProgressUpdate() {
        super.onMediaProgressUpdate()
        // Integer division truncates to whole seconds, so 12 999 ms gives position 12.
        // onTrainingTick also calls this once per tick.
        routeMapFragment?.updatePosition((playManager.elapsedMillis / 1000L).toInt())
    }

    override fun onTrackSpeedChanged(enabled: Boolean) {
        super.onTrackSpeedChanged(enabled)
        val activity = activity
        activity?.runOnUiThread(TrackSpeedChangedRunnable(this))
    }

    override fun onNewProgressData() {
        super.onNewProgressData()
        val mediaPlayer: PlayerFragmentGeneric? = player
        if (mediaPlayer != null) {
            // Passes the player and its current videoQuality to the activity. This needs the host
            // to be a TrainingActivity.
            val activity = requireActivity() as TrainingActivity
            activity.setMediaFormat(player, mediaPlayer.videoQuality)
        }
    }

    override fun on_interpolationFinished() {
        resistanceFragment.updateResistanceDisplay()
    }

    /**
     * Update the PlayFragment's UI layout
     * @param isImmersionModeEnabled: if true, showing only the video and a few controls;
     * if null, the stored setting is used
     */
    fun updateUiLayout(isImmersionModeEnabled: Boolean?) {
        // With nothing stored, the default false means the normal, non-immersion layout.
        // requireContext throws if the fragment is detached.
        val enabled = isImmersionModeEnabled
            ?: AppPreferences.getPreferences(requireContext().applicationContext)
                .getBoolean("play_settings_mode_immersion", false)
        // The layout change itself runs on the UI thread, so callers on other threads can use this
        // method.
        requireActivity().runOnUiThread(ImmersionLayoutRunnable(this, enabled))
    }

    /**
     * Builds the D-pad focus chain. Each array is a priority list of (flag, view id) pairs, and
     * getIdOfElementToFocus takes the id of the first pair whose flag is true. Every list ends
     * with a pair whose flag is always true, so a target is always found. The result reflects
     * visibilities at the moment of the call, so it has to run again after panels are shown or
     * hidden; onViewCreated calls it last.
     */
    fun setFocusMapping() {
        val immersionButtonId = R.id.play_immersion_button
        val sidePanelButtonId = R.id.play_side_panel_button
        val secondResistanceButtonId = R.id.slopeDownButton
        val firstResistanceButtonId = R.id.decreaseButton
        val chartButtonId = R.id.imageMenuCharts
        val forwardButtonId = R.id.play_forward_button
        val playButtonId = R.id.timer_action_pause
        Logger.tag("FOCUS_MAPPER")
        Logger.debug(" --- setFocusMapping...")

        // Fragment.isVisible is false when the fragment's view is GONE, so hiding the resistance
        // or charts panel in onViewCreated also removes their buttons from the chain.
        val resistanceFocusable = !isImmersionModeEnabled && resistanceFragment.isVisible
        val chartsFocusable = !isImmersionModeEnabled && chartFragment.isVisible
        // When the view or the layout is missing, the safe call yields null, which is not equal to
        // VISIBLE, so the flag is false.
        val firstResistanceVisible =
            view?.findViewById<ConstraintLayout>(R.id.resistanceLayout)?.visibility == View.VISIBLE && resistanceFocusable
        val secondResistanceVisible =
            view?.findViewById<ConstraintLayout>(R.id.defaultResistanceLayout)?.visibility == View.VISIBLE && resistanceFocusable
        val forwardVisible =
            view?.findViewById<ImageButton>(R.id.play_forward_button)?.visibility == View.VISIBLE
        val chartButtonVisible =
            view?.findViewById<ImageButton>(R.id.imageMenuCharts)?.visibility == View.VISIBLE && chartsFocusable
        val sidePanelButtonVisible =
            view?.findViewById<ImageButton>(R.id.play_side_panel_button)?.visibility == View.VISIBLE && isSidePanelVisible

        // Right of the pause button. Example: immersion off, side panel and forward button hidden,
        // only the default resistance layout visible. The first true flag is then the fourth pair,
        // so focus moves right to slopeDownButton.
        val elementScreenMessages = arrayOf(
            Pair(isSidePanelVisible, sidePanelButtonId),
            Pair(forwardVisible, forwardButtonId),
            Pair(firstResistanceVisible, firstResistanceButtonId),
            Pair(secondResistanceVisible, secondResistanceButtonId),
            Pair(chartButtonVisible, chartButtonId),
            Pair(isImmersionModeEnabled, immersionButtonId),
            Pair(true, playButtonId),
        )
        val elementResistanceMessages = arrayOf(
            Pair(forwardVisible, forwardButtonId),
            Pair(firstResistanceVisible, firstResistanceButtonId),
            Pair(secondResistanceVisible, secondResistanceButtonId),
            Pair(chartButtonVisible, chartButtonId),
            Pair(isImmersionModeEnabled, immersionButtonId),
            Pair(true, playButtonId),
        )
        val elementIbForward = arrayOf(
            Pair(firstResistanceVisible, firstResistanceButtonId),
            Pair(secondResistanceVisible, secondResistanceButtonId),
            Pair(chartButtonVisible, chartButtonId),
            Pair(isImmersionModeEnabled, immersionButtonId),
            Pair(true, forwardButtonId),
        )
        val elementIbLayout = arrayOf(
            Pair(sidePanelButtonVisible, sidePanelButtonId),
            Pair(true, playButtonId)
        )
        val elementIbImersion = arrayOf(
            Pair(firstResistanceVisible, R.id.increaseButton),
            Pair(secondResistanceVisible, R.id.slopeUpButton),
            Pair(forwardVisible, forwardButtonId),
            Pair(true, playButtonId)
        )
        val elementTimer = arrayOf(
            Pair(forwardVisible, forwardButtonId),
            Pair(true, playButtonId)
        )
        // When the forward button is hidden, the first pair already selects the pause button.
        // Otherwise the resistance buttons come first, and the pause button is the fallback.
        val elementDistanceLayout = arrayOf(
            Pair(!forwardVisible, playButtonId),
            Pair(firstResistanceVisible, firstResistanceButtonId),
            Pair(secondResistanceVisible, secondResistanceButtonId),
            Pair(true, playButtonId)
        )
        val elementPlayBtn = arrayOf(
            Pair(forwardVisible, forwardButtonId),
            Pair(true, playButtonId)
        )
        val elementImmersionLeft = arrayOf(
            Pair(true, playButtonId)
        )

        // Right of the pause button and below it follow the two priority lists. Down skips the
        // side panel entry.
        view?.findViewById<ImageButton>(R.id.timer_action_pause)?.let {
            it.nextFocusRightId = getIdOfElementToFocus(elementScreenMessages)
            it.nextFocusDownId = getIdOfElementToFocus(elementResistanceMessages)
        }
        // The side panel button gets fixed neighbours, regardless of which views are visible.
        view?.findViewById<ImageButton>(R.id.play_side_panel_button)?.let {
            it.nextFocusLeftId = R.id.timer_action_pause
            it.nextFocusRightId = R.id.play_forward_button
        }
        view?.findViewById<ImageButton>(R.id.play_forward_button)?.let {
            it.nextFocusLeftId = getIdOfElementToFocus(elementIbLayout)
            it.nextFocusDownId = getIdOfElementToFocus(elementIbForward)
        }
        view?.findViewById<ImageButton>(R.id.imageMenuCharts)?.let {
            it.nextFocusUpId = getIdOfElementToFocus(elementIbImersion)
        }
        view?.findViewById<ImageButton>(R.id.decreaseButton)?.let {
            it.nextFocusLeftId = getIdOfElementToFocus(elementDistanceLayout)
            it.nextFocusUpId = getIdOfElementToFocus(elementTimer)
        }
        view?.findViewById<ImageButton>(R.id.slopeDownButton)?.let {
            it.nextFocusLeftId = getIdOfElementToFocus(elementDistanceLayout)
            it.nextFocusUpId = getIdOfElementToFocus(elementTimer)
        }
        view?.findViewById<ImageButton>(R.id.play_immersion_button)?.let {
            it.nextFocusUpId = getIdOfElementToFocus(elementPlayBtn)
            // The only entry is always true, so left of the immersion button is always the pause
            // button.
            it.nextFocusLeftId = getIdOfElementToFocus(elementImmersionLeft)
        }
        Logger.tag("FOCUS_MAPPER")
        Logger.debug(" --- setFocusMapping done!")
    }

    override fun onMessageChanged(state: PlayMessageHelper.PlayMessage) {
        val activity = activity
        // Both setPlayerState and onEffortToStart send their messages through here, so the view
        // update always happens on the UI thread.
        activity?.runOnUiThread(DispatchRunnable3(1, this, state))
    }

    override fun onSessionStop() {
    }

    override fun onReady() {
    }

    override fun onRoundChanged(round: Int) {
    }

    override fun onProgress(progress: Int) {
    }

    override fun onStopRequested() {
    }

    override fun onVisibilityChanged2(visible: Boolean) {
    }

    override fun onRetry() {
        // A retry is ignored once the training is finished or paused, or while still in the lobby.
        // Otherwise the state goes back to READY_TO_START.
        if (!playManager.isFinished && !playManager.isPaused && playManager.state != PlayState.IN_LOBBY) {
            playManager.changeState(PlayState.READY_TO_START)
        }
    }

    /** The video can play: the rider's effort starts the training. */
    override fun onVideoReady() {
        onEffortToStart()
    }

    override fun hideLoading() {
        val activity = activity
        if (activity != null && activity is TrainingActivity) {
            // Same runnable class as onLobbyEntered, with index 1, and only when hosted by a
            // TrainingActivity.
            activity.runOnUiThread(FragmentActivityRunnable(1, this, activity))
        }
    }

    /** A player that reloads its media shows the buffering message again. */
    override fun setPlayerState(state: PlayInterface.State) {
        // Every state other than BUFFERING is ignored.
        if (state == PlayInterface.State.BUFFERING) {
            onMessageChanged(PlayMessageHelper.PlayMessage.BUFFERING)
        }
    }

    /** Resumes the training as a user action (the activity's play key and D-pad center). */
    fun play(suppressDelay: Boolean) {
        playManager.resumeTraining(true, suppressDelay)
    }

    /** Pauses the training as a user action; the equipment did not pause itself. */
    fun pause(suppressDelay: Boolean) {
        playManager.pauseTraining(true, suppressDelay, false)
    }

    /** D-pad up extends or collapses the resistance panel, as D-pad down does the charts. */
    fun onDpadUpPressed() {
        val panel = resistanceFragment
        // Any state other than COLLAPSED counts as open, so an EXTENDED panel collapses.
        if (panel.panelState == ScreenModeFragment.PanelState.COLLAPSED) {
            panel.onFragmentStateChanged(ScreenModeFragment.PanelState.EXTENDED)
        } else {
            panel.onFragmentStateChanged(ScreenModeFragment.PanelState.COLLAPSED)
        }
    }

    fun toggleMenu() {
        // A detached fragment returns before reading preferences, so neither the layout nor the
        // stored value changes.
        if (context == null) return
        val settings: SharedPreferences = AppPreferences.getPreferences(requireContext())
        val newValue = !settings.getBoolean("play_settings_mode_immersion", false)

        // The new value is passed in explicitly instead of being read back, so the layout does not
        // depend on the preference write that follows.
        updateUiLayout(newValue)

        settings.edit().putBoolean("play_settings_mode_immersion", newValue).apply()
    }

    /**
     * Shows the gap to a ghost; without a given gap, it is computed against the best ghost.
     */
    fun displayGhostGap(view: TextView, ghost: Participant2, gap: Int?) {
        // A given gap is shown as it is; for example 37 is formatted directly. Without one, the
        // ghost's distance and the best ghost's distance are both read at the same whole second.
        // For example, 65 400 ms elapsed becomes 65 s, both are read at 65 000 ms, and the
        // difference is truncated to Int. With no best ghost the gap is 0.
        val gapValue: Int
        if (gap != null) {
            gapValue = gap
        } else {
            val seconds = (playManager.elapsedMillis / 1000).toInt()
            if (GhostRepository.getBestGhost() == null) {
                gapValue = 0
            } else {
                val distance = ghost.getDistance(seconds * 1000)
                val bestGhost = GhostRepository.getBestGhost()!!
                gapValue = (distance - bestGhost.getDistance(seconds * 1000)).toInt()
            }
        }
        // The unit suffix is chosen from the same value that was formatted, so number and unit
        // always agree.
        val text = MetricFormatter.getInstance().formatGap(gapValue, false)
        view.text = text + MetricFormatter.getInstance().getUnitSuffix(gapValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The activity's layout mode is set to CLASSIC before anything is inflated. The inflater
        // is cloned with this fragment's context, so the fragment's own context is used when the
        // layout is inflated.
        super.onCreateView(inflater, container, savedInstanceState)
        val trainingActivity = requireActivity() as TrainingActivity
        trainingActivity.layoutMode = PlayLayout.CLASSIC
        val trainingActivity2 = requireActivity() as TrainingActivity
        val localInflater = inflater.cloneInContext(context)

        // Reports the missing id's resource name through CastGuard.fail and then returns null.
        // Each lookup below uses it, so the first missing view makes onCreateView return a null
        // view.
        fun missingView(parent: View, id: Int): View? {
            CastGuard.fail("Missing required view with ID: " + parent.resources.getResourceName(id))
            return null
        }

        val binding: RootBinding
        // Modes other than COACHING inflate play_fragment, which must contain the header with
        // twelve items and all play views. COACHING inflates play_coaching_fragment, which needs
        // only four of them.
        if (playMode != TrainingMode.COACHING) {
            // Inflated with no parent and attachToRoot false; the fragment framework attaches the
            // returned root itself.
            val rootView = localInflater.inflate(R.layout.play_fragment, null, false)
            val header = ViewFinder.find(R.id.play_header, rootView) ?: return missingView(rootView, R.id.play_header)
            ViewFinder.find(R.id.play_header_item_1, header) ?: return missingView(header, R.id.play_header_item_1)
            ViewFinder.find(R.id.play_header_item_2, header) ?: return missingView(header, R.id.play_header_item_2)
            ViewFinder.find(R.id.play_header_item_3, header) ?: return missingView(header, R.id.play_header_item_3)
            ViewFinder.find(R.id.play_header_item_4, header) ?: return missingView(header, R.id.play_header_item_4)
            ViewFinder.find(R.id.play_header_item_5, header) ?: return missingView(header, R.id.play_header_item_5)
            ViewFinder.find(R.id.play_header_item_6, header) ?: return missingView(header, R.id.play_header_item_6)
            ViewFinder.find(R.id.play_header_item_7, header) ?: return missingView(header, R.id.play_header_item_7)
            ViewFinder.find(R.id.play_header_item_8, header) ?: return missingView(header, R.id.play_header_item_8)
            ViewFinder.find(R.id.play_header_item_9, header) ?: return missingView(header, R.id.play_header_item_9)
            ViewFinder.find(R.id.play_header_item_10, header) ?: return missingView(header, R.id.play_header_item_10)
            ViewFinder.find(R.id.play_header_item_11, header) ?: return missingView(header, R.id.play_header_item_11)
            ViewFinder.find(R.id.play_header_item_12, header) ?: return missingView(header, R.id.play_header_item_12)
            ViewFinder.find(R.id.play_view_a, rootView) ?: return missingView(rootView, R.id.play_view_a)
            ViewFinder.find(R.id.play_immersion_button, rootView) ?: return missingView(rootView, R.id.play_immersion_button)
            ViewFinder.find(R.id.play_view_b, rootView) ?: return missingView(rootView, R.id.play_view_b)
            ViewFinder.find(R.id.play_view_c, rootView) ?: return missingView(rootView, R.id.play_view_c)
            ViewFinder.find(R.id.play_view_d, rootView) ?: return missingView(rootView, R.id.play_view_d)
            ViewFinder.find(R.id.play_forward_button, rootView) ?: return missingView(rootView, R.id.play_forward_button)
            val firstOverlay = ViewFinder.find(R.id.play_first_overlay, rootView) ?: return missingView(rootView, R.id.play_first_overlay)
            val secondOverlay = ViewFinder.find(R.id.play_second_overlay, rootView) ?: return missingView(rootView, R.id.play_second_overlay)
            ViewFinder.find(R.id.play_view_e, rootView) ?: return missingView(rootView, R.id.play_view_e)
            ViewFinder.find(R.id.play_view_f, rootView) ?: return missingView(rootView, R.id.play_view_f)
            // The root must be a ConstraintLayout, or this cast throws.
            val layout = rootView as ConstraintLayout
            ViewFinder.find(R.id.play_view_g, rootView) ?: return missingView(rootView, R.id.play_view_g)
            ViewFinder.find(R.id.play_view_h, rootView) ?: return missingView(rootView, R.id.play_view_h)
            ViewFinder.find(R.id.play_view_i, rootView) ?: return missingView(rootView, R.id.play_view_i)
            // The full binding also keeps the two overlay views found above, while the coaching
            // binding keeps only the root.
            binding = PlayFragmentBinding(layout, firstOverlay, secondOverlay)
        } else {
            val rootView = localInflater.inflate(R.layout.play_coaching_fragment, null, false)
            ViewFinder.find(R.id.play_view_a, rootView) ?: return missingView(rootView, R.id.play_view_a)
            ViewFinder.find(R.id.play_immersion_button, rootView) ?: return missingView(rootView, R.id.play_immersion_button)
            ViewFinder.find(R.id.play_view_d, rootView) ?: return missingView(rootView, R.id.play_view_d)
            val layout = rootView as ConstraintLayout
            ViewFinder.find(R.id.play_view_g, rootView) ?: return missingView(rootView, R.id.play_view_g)
            binding = PlayCoachingFragmentBinding(layout)
        }
        val root = binding.root
        return root
    }

    override fun onDestroy() {
        // The charts panel is destroyed explicitly before trophiesDisplayed is cleared and the
        // base class runs. This needs chartFragment to have been assigned.
        this.chartFragment.onDestroy()
        trophiesDisplayed.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops the demo pause timer, and timerRunning records the stop so a
        // later start is not skipped.
        if (isDemo && timerRunning) {
            pauseTimer.cancel()
            timerRunning = false
        }
    }

    override fun onResume() {
        // A breadcrumb with the video id and either "multi-player mode" or the play mode's value.
        // Multiplayer takes precedence over the mode.
        val message = "Screen training of video n°" + video.id + " in " +
            (if (playManager.isMultiplayer) "multi-player mode" else playMode.value)
        FirebaseCrashlytics.getInstance().log(message)
        val context = requireContext()
        // COACHING logs the coaching screen tag; every other mode logs the videos training tag.
        val tag = if (playMode == TrainingMode.COACHING) ScreenTag.COACHING_TRAINING_SCREEN else ScreenTag.VIDEOS_TRAINING_SCREEN
        FirebaseAnalyticsTracker.instance.logScreenView(context, tag)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The setup runs on every start, except when the primary equipment's jalriliaId is 141 and
        // a start has already happened. In that case only the first start runs it.
        if (DeviceManager2.getInstance().primaryEquipment?.jalriliaId != 141 || !hasStarted) {
            hasStarted = true
            val trainingActivity = requireActivity() as TrainingActivity
            val activityPlayManager = trainingActivity.playManager
            // These flags on the activity's playManager are cleared before restoreResume and
            // the map and ghost setup run.
            activityPlayManager.isStopRequested = false
            activityPlayManager.isFinished = false
            activityPlayManager.isPaused = false
            // The activity's play manager gets the current player, which is null if onViewCreated
            // has not created it.
            activityPlayManager.userSession = player

            // restoreResume runs after the flags are cleared and before the map and rank setup, so
            // it sees a session that is neither stopped, finished nor paused.
            restoreResume()

            super.onStartGoogleMaps()
            super.setupRankFragment(playManager)

            // the ranking is only kept outside discovery mode when ghosts or treasures are used
            if (playMode != TrainingMode.DISCOVERY) {
                if (AppPreferences.getPreferences(requireContext()).getBoolean("enableGhosts", true)) {
                    return
                }
                if (PlaySession.treasures.isNotEmpty()) {
                    return
                }
            }
            // Reached in DISCOVERY mode, and in other modes only when ghosts are disabled and
            // there are no treasures. Example: a CHALLENGE with enableGhosts false and no
            // treasures loses its ranking. rankFragment must be non-null here after
            // setupRankFragment.
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(rankFragment!!)
            // commit schedules the removal, and the fragment manager performs it later.
            transaction.commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the TV flavor, the three image buttons get focus styling for D-pad navigation.
        if ((view.context.applicationContext as JalriliaApplication).appConfig.flavor == AppFlavor.JALRILIA_TV) {
            view.findViewById<ImageButton>(R.id.play_forward_button)?.let { ButtonFocusStyles.applyImageButtonFocus(it) }
            view.findViewById<ImageButton>(R.id.imageMenuCharts)?.let { ButtonFocusStyles.applyImageButtonFocus(it) }
            view.findViewById<ImageButton>(R.id.play_immersion_button)?.let { ButtonFocusStyles.applyImageButtonFocus(it) }
        }

        val isLiteFlavor =
            (context?.applicationContext as JalriliaApplication).appConfig.flavor == AppFlavor.LITE

        // The pause button uses IndexedClickListener with index 1; the timer action button uses
        // its own PlayClickListener.
        getView()?.findViewById<ImageButton>(R.id.timer_action_pause)?.setOnClickListener(IndexedClickListener(this, 1))
        getView()?.findViewById<ImageButton>(R.id.timer_action_button)?.setOnClickListener(PlayClickListener(this))

        if (playMode != TrainingMode.COACHING) {
            val fm = childFragmentManager
            // The Google map is used unless the use_osm preference is true (default false) or
            // Google Play is unavailable. In both of those cases RouteMapFragment is used. Either
            // way the map goes through the base map type.
            val mapFragment: PlayMapFragment =
                if (!AppPreferences.getPreferences(requireContext()).getBoolean("use_osm", false) &&
                    AppUtils.isGooglePlayAvailable(requireContext())
                ) {
                    fm.fragmentFactory.instantiate(
                        requireContext().classLoader, GooglePlayMapFragment::class.java.name
                    ) as GooglePlayMapFragment
                } else {
                    fm.fragmentFactory.instantiate(
                        requireContext().classLoader, RouteMapFragment::class.java.name
                    ) as RouteMapFragment
                }
            routeMapFragment = mapFragment

            val ft = fm.beginTransaction()
            // Placed into play_view_f. The commit is asynchronous, so the map's view does not
            // exist yet when this method returns.
            ft.replace(R.id.play_view_f, mapFragment, null)
            ft.commit()
            val imageButton2: ImageButton? = getView()?.findViewById(R.id.play_forward_button)
            // The forward button gets its listener only in this non-coaching branch.
            imageButton2?.setOnClickListener(PlayButtonClickListener(this, imageButton2))
        }

        val videoObject = video
        val childFragmentManager = childFragmentManager
        // Videos whose display360Player is true get the sphere player; all others get the flat
        // player. Both are then used through the PlayerFragmentExo type.
        val videoFragment: PlayerFragmentExo = if (videoObject.display360Player()) {
            childFragmentManager.fragmentFactory.instantiate(
                requireContext().classLoader,
                PlayerFragmentExoSphere::class.java.name
            ) as PlayerFragmentExo
        } else {
            childFragmentManager.fragmentFactory.instantiate(
                requireContext().classLoader,
                PlayerFragmentExo::class.java.name
            ) as PlayerFragmentExo
        }
        player = videoFragment

        // Set the reference to this fragment
        videoFragment.playInterface = this
        val ft = childFragmentManager.beginTransaction()
        ft.replace(R.id.play_view_g, videoFragment, null)
        ft.commit()

        // These panels come from findFragmentById on the child fragment manager. Each cast throws
        // if no fragment with that id is present.
        chartFragment = this.childFragmentManager.findFragmentById(R.id.play_charts) as ChartsFragment
        val launchContext = Dispatchers.Main + CoroutineErrorHandler(CoroutineExceptionHandler.Key)
        // Launched in GlobalScope, so it is not tied to this fragment's lifecycle. Failures in the
        // block go to CoroutineErrorHandler.
        GlobalScope.launch(launchContext) { PlayFragmentUiUpdate(this@PlayFragment)() }

        resistanceFragment = this.childFragmentManager.findFragmentById(R.id.play_resistance) as ResistanceFragment
        val fragment = resistanceFragment
        val equipment = fragment.equipment
        // Without equipment, no resistance control is wired and no layout is made visible.
        if (equipment != null) {
            fragment.resistanceType = ResistanceUtils.resolve(equipment)
            val mode = (fragment.requireActivity() as TrainingActivity).trainingMode
            val trainingVideo = (fragment.requireActivity() as TrainingActivity).video
            // The levels are computed from the activity's mode, video and play data before the
            // control set is chosen.
            fragment.resistanceLevels = ResistanceUtils.computeResistance(
                mode,
                trainingVideo,
                (fragment.requireActivity() as TrainingActivity).playManager.playData
            )
            val maxResistance = fragment.maxResistance
            // The branch is picked by the ordinal of resistanceType, so reordering that enum's
            // constants would change which controls get wired. An ordinal above 2 throws.
            when (fragment.resistanceType.ordinal) {
                // Ordinal 0: separate down and up listeners on the slope buttons. Both progress
                // bars are capped at maxResistance, and the resistance starts at 0. The buttons
                // are made focusable because setFocusMapping refers to slopeDownButton.
                0 -> {
                    val minusView = fragment.binding.controls.slopeDownButton
                    minusView.isFocusable = true
                    minusView.setOnClickListener(ResistanceDownClickListener(fragment))
                    val minusActivity = fragment.requireActivity() as TrainingActivity
                    val plusView = fragment.binding.controls.slopeUpButton
                    plusView.isFocusable = true
                    plusView.setOnClickListener(ResistanceUpClickListener(fragment))
                    val plusActivity = fragment.requireActivity() as TrainingActivity
                    fragment.binding.controls.rampPositionProgress.max = maxResistance
                    fragment.binding.controls.progressBar.max = maxResistance
                    fragment.changeResistance(0f)
                    fragment.binding.controls.defaultResistanceLayout.visibility = View.VISIBLE
                }
                // Ordinal 1: the ten bar views become levelViews. The icon is the treadmill
                // drawable for treadmills and the equipment drawable for anything else, and it is
                // set only while attached.
                1 -> {
                    val levels = fragment.binding.controls.slopeControls
                    fragment.levelViews = listOf(
                        levels.bars[0], levels.bars[1], levels.bars[2], levels.bars[3], levels.bars[4],
                        levels.bars[5], levels.bars[6], levels.bars[7], levels.bars[8], levels.bars[9]
                    )
                    if (fragment.context != null) {
                        val equipmentIcon = fragment.binding.controls.equipmentIcon
                        val resources = fragment.resources
                        val drawableId = if (equipment.type == com.jalrilia.equipment.Equipment2.EquipmentType2.TYPE_TREADMILL) R.drawable.ic_resistance_level_treadmill else R.drawable.ic_resistance_level_equipment
                        equipmentIcon.setImageDrawable(resources.getDrawable(drawableId, null))
                    }
                    fragment.binding.controls.levelLayout.visibility = View.VISIBLE
                }
                // Ordinal 2: one listener class serves both step buttons and receives the clicked
                // button. The display is refreshed right away.
                2 -> {
                    fragment.binding.controls.resistanceLayout.visibility = View.VISIBLE
                    val decreaseButton = fragment.binding.controls.decreaseButton
                    decreaseButton.isFocusable = true
                    decreaseButton.setOnClickListener(ResistanceStepClickListener(decreaseButton, fragment))
                    val increaseButton = fragment.binding.controls.increaseButton
                    increaseButton.isFocusable = true
                    increaseButton.setOnClickListener(ResistanceStepClickListener(increaseButton, fragment))
                    fragment.updateResistanceDisplay()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // with the rowing video, the resistance and chart views are hidden
        val isRowing = video.sport == "rowing" && playMode != TrainingMode.COACHING
        // The lite flavor hides only the resistance panel. Rowing outside coaching hides both
        // panels. Example: a lite-flavor cycling video keeps its charts and loses resistance.
        if (isRowing || isLiteFlavor) {
            resistanceFragment.view?.visibility = View.GONE
        }
        if (isRowing) {
            chartFragment.view?.visibility = View.GONE
        }

        val timer = this.childFragmentManager.findFragmentById(R.id.play_timer) as TimerFragment
        timerFragment = timer
        // Demo mode hides the timer texts as INVISIBLE, so they still take up space. It also sets
        // the marker size to 50 by 40 on the map base type, not on one map instance.
        if (!isDemo) {
            val trainingActivity = requireActivity() as TrainingActivity
        } else {
            timer.binding?.primaryText?.visibility = View.INVISIBLE
            timer.binding?.secondaryText?.visibility = View.INVISIBLE
            PlayMapFragment.markerWidth = 50
            PlayMapFragment.markerHeight = 40
        }

        val dashboard = this.childFragmentManager.findFragmentById(R.id.play_dashboard) as DashboardFragment
        dashboardFragment = dashboard
        val mode = playMode
        val equipmentType = deviceManager.equipmentType
        // In COACHING with non-treadmill equipment, the dashboard icon is replaced, and only while
        // the dashboard is attached.
        if (mode == TrainingMode.COACHING && equipmentType != Equipment2.EquipmentType2.TYPE_TREADMILL &&
            dashboard.context != null && dashboard.isAdded
        ) {
            dashboard.v.findViewById<ImageView>(R.id.dashboard_equipment_icon)!!
                .setImageDrawable(dashboard.requireContext().resources.getDrawable(R.drawable.ic_dashboard_coaching_equipment, null))
        }

        signageTrainingFragment =
            this.childFragmentManager.findFragmentById(R.id.play_signage) as SignageTrainingFragment

        getView()?.findViewById<ImageButton>(R.id.play_immersion_button)
            ?.setOnClickListener(PlayImmersionClickListener(this))

        // The demo pause timer starts here unless it is already running, guarded like
        // setActivityActive.
        if (isDemo && !timerRunning) {
            pauseTimer.start()
            timerRunning = true
        }
        // Runs last, after every visibility in this method is settled, so the focus chain sees the
        // final layout.
        setFocusMapping()
    }

    override fun onVideoEnded() {
        // Only DISCOVERY and COACHING finish automatically when the video ends. Every other mode
        // returns here.
        if (playMode != TrainingMode.DISCOVERY && playMode != TrainingMode.COACHING) {
            return
        }
        playManager.finishTraining(true, true)
    }

    override fun onTrainingTick() {
        // A detached fragment skips the whole tick. The player, map and dashboard updates also
        // need a player.
        if (isAdded) {
            val videoFragment = player
            if (videoFragment != null) {
                videoFragment.onProgressTick()
                val mapFragment = routeMapFragment
                if (mapFragment != null) {
                    val animator = mapFragment.viewAnimator
                    val state = playManager.playData
                    if (mapFragment.context != null) {
                        // markers are refreshed every other tick
                        if (mapFragment.shouldUpdateMarkers) {
                            // Outside DISCOVERY, both the contributor marker and the user marker
                            // are moved. In DISCOVERY only the user's marker moves.
                            if (mapFragment.activityMode != TrainingMode.DISCOVERY) {
                                val contributorCoordinate = state.currentCoordinate
                                if (contributorCoordinate != null) {
                                    mapFragment.updateMarker(PlayMapFragment.MarkerKind.CONTRIBUTOR, contributorCoordinate)
                                }
                            }
                            val userCoordinate = state.distanceCoordinate
                            if (userCoordinate != null) {
                                mapFragment.updateMarker(PlayMapFragment.MarkerKind.USER, userCoordinate)
                            }
                            mapFragment.shouldUpdateMarkers = false
                        } else {
                            mapFragment.shouldUpdateMarkers = true
                        }
                        // isOverlayShown records what is on screen, so each change of
                        // shouldShowOverlay triggers one fade of 1000 ms and no repeats.
                        val shouldShowOverlay = mapFragment.shouldShowOverlay
                        val isOverlayShown = mapFragment.isOverlayShown
                        if (shouldShowOverlay) {
                            if (!isOverlayShown) {
                                val overlay = mapFragment.requireRootView().findViewById<View>(R.id.map_overlay)
                                ViewAnimationsKt.fadeIn(animator, overlay, 1000L, 0)
                                mapFragment.isOverlayShown = true
                            }
                        } else if (isOverlayShown) {
                            val overlay = mapFragment.requireRootView().findViewById<View>(R.id.map_overlay)
                            ViewAnimationsKt.fadeOut(overlay, 1000L, false)
                            mapFragment.isOverlayShown = false
                        }
                        mapFragment.updatePosition(state.elapsedSeconds)
                    }
                }
                val dashboard = dashboardFragment
                val manager = playManager
                val state = manager.playData
                val dashboardActivity = dashboard.activity
                // The dashboard gets the current play data and manager, and the update runs on its
                // activity's UI thread.
                dashboardActivity?.runOnUiThread(DashboardUpdater(dashboard, state, manager))
            }

            val formatter = MetricFormatter.getInstance()
            val distance = video.distance
            val convertedDistance = formatter.convertDistance(distance)
            val mode = playMode
            if (mode == TrainingMode.CHALLENGE) {
                val fragment = signageTrainingFragment
                // Above a converted video distance of 1100, the finish icon and text fade in once
                // the covered distance passes 1020 before the end. Example: 5000 gives a threshold
                // of 3980, so they appear at 3981. A unit system other than imperial or metric
                // animates nothing but still sets the flag.
                if (convertedDistance > 1100) {
                    val animator = fragment.viewAnimator
                    val manager = playManager
                    val threshold = convertedDistance - 1020
                    val unitSystem = MetricFormatter.getInstance().unitSystem.value
                    if (!fragment.isFinishApproachShown) {
                        val covered = MetricFormatter.getInstance()
                            .convertDistance(manager.playData.distance.toInt())
                        if (covered > threshold) {
                            if (unitSystem == "imperial") {
                                val icon = fragment.binding.finishImperialIcon
                                ViewAnimationsKt.animateAlpha(icon, 1000L, 5, fragment.requireContext(), 1.0f)
                                val text = fragment.binding.finishImperialText
                                ViewAnimationsKt.animateAlpha(text, 1000L, 5, fragment.requireContext(), 1.0f)
                            } else if (unitSystem == "metric") {
                                val icon = fragment.binding.finishMetricIcon
                                ViewAnimationsKt.animateAlpha(icon, 1000L, 5, fragment.requireContext(), 1.0f)
                                val text = fragment.binding.finishMetricText
                                ViewAnimationsKt.animateAlpha(text, 1000L, 5, fragment.requireContext(), 1.0f)
                            }
                            fragment.isFinishApproachShown = true
                        }
                    }
                    // Both branches update the signage distance with the covered distance.
                    fragment.updateDistance(manager.playData.distance.toInt())
                } else {
                    fragment.updateDistance(playManager.playData.distance.toInt())
                }
            }

            // Halfway signs apply only when the converted video distance exceeds 500, in DISCOVERY
            // as well, even though DISCOVERY measures halfway by time.
            if (convertedDistance > 500) {
                if (playMode == TrainingMode.CHALLENGE) {
                    val fragment = signageTrainingFragment
                    val manager = playManager
                    // Example with 3000: the halfway icon fades in once covered passes 1500, and
                    // the runnable fires once it passes 1550. Each step is latched by its own
                    // flag.
                    val halfway = convertedDistance / 2
                    val halfwayPassed = halfway + 50
                    if (!fragment.isHalfwayShown) {
                        val covered = MetricFormatter.getInstance()
                            .convertDistance(manager.playData.distance.toInt())
                        if (covered > halfway) {
                            val animator = fragment.viewAnimator
                            val icon = fragment.binding.halfwayIcon
                            ViewAnimationsKt.animateAlpha(icon, 1000L, 5, fragment.requireContext(), 1.0f)
                            fragment.isHalfwayShown = true
                        }
                    }
                    if (!fragment.isHalfwayPassed) {
                        val covered = MetricFormatter.getInstance()
                            .convertDistance(manager.playData.distance.toInt())
                        if (covered > halfwayPassed) {
                            val activity = fragment.activity
                            activity?.runOnUiThread(ChallengeHalfwayRunnable(fragment))
                            fragment.isHalfwayPassed = true
                        }
                    }
                } else if (playMode == TrainingMode.DISCOVERY) {
                    val fragment = signageTrainingFragment
                    val duration = video.duration
                    val currentSecond = playManager.playData.elapsedSeconds
                    // Compared against elapsedSeconds. Example with duration 600: the icon appears
                    // after 300 and the runnable fires after 315.
                    val halfway = duration / 2
                    val halfwayPassed = halfway + 15
                    if (!fragment.isHalfwayShown && currentSecond > halfway) {
                        val animator = fragment.viewAnimator
                        val icon = fragment.binding.halfwayIcon
                        ViewAnimationsKt.animateAlpha(icon, 1000L, 5, fragment.requireContext(), 1.0f)
                        fragment.isHalfwayShown = true
                    }
                    if (!fragment.isHalfwayPassed && currentSecond > halfwayPassed) {
                        val activity = fragment.activity
                        activity?.runOnUiThread(DiscoveryHalfwayRunnable(fragment))
                        fragment.isHalfwayPassed = true
                    }
                }
            }

            if (!playManager.isMultiplayer) {
                // Only solo sessions refresh the rank list here. Multiplayer sessions submit their
                // ranking further down.
                refreshRankList()
            }

            // A treasure is announced on the tick whose coordinate index equals its point index.
            // Example: the third of five shows "3 sur 5".
            val pointIndex = playManager.playData.coordinateIndex
            val animationView = view?.findViewById<LottieAnimationView>(R.id.play_view_e)
            val treasureLayout = view?.findViewById<ConstraintLayout>(R.id.play_view_c)
            val treasureCountView = view?.findViewById<TextView>(R.id.play_view_i)
            PlaySession.treasures.forEachIndexed { index, treasure ->
                if (pointIndex == treasure.pointIndex) {
                    val treasureId = treasure.pointIndex
                    if (!trophiesDisplayed.contains(treasureId)) {
                        trophiesDisplayed.add(treasure.pointIndex)
                        val size = PlaySession.treasures.size
                        treasureCountView?.text = "${index + 1} sur $size"
                        treasureLayout?.visibility = View.VISIBLE
                        if (animationView != null) {
                            // Old listeners are removed, so only one AnimationEndHider reacts when
                            // the animation ends.
                            animationView.repeatCount = 2
                            animationView.removeAllAnimatorListeners()
                            animationView.addAnimatorListener(AnimationEndHider(treasureLayout, animationView))
                            animationView.playAnimation()
                        }
                    }
                }
            }

            val timer = timerFragment
            val elapsedSeconds = playManager.elapsedMillis / 1000
            val timerPointIndex = playManager.playData.coordinateIndex
            val elapsedLabel = playManager.playData.elapsedLabel()
            if (timer.isAdded) {
                val context = timer.context
                if (context != null) {
                    (context as Activity).runOnUiThread(
                        TimerUpdateTask(timer, elapsedSeconds, timerPointIndex, elapsedLabel, context)
                    )
                }
            }

            if (playManager.isMultiplayer) {
                val participants = ArrayList<Player>()
                val competitors = playManager.serviceSocket.receiveQueue.secondaryList
                // Competitors are ranked by their order in the secondary list, starting at 1. The
                // primary list is appended after them unchanged.
                competitors?.forEachIndexed { index, competitor ->
                    competitor.rank = index + 1
                    participants.add(competitor.toPlayerInfo())
                }
                val mapParticipants = playManager.serviceSocket.receiveQueue.primaryList
                // Without a primary list, no avatar is drawn, but the competitors still reach the
                // ranking below.
                if (mapParticipants != null) {
                    participants.addAll(mapParticipants)
                    val charts = chartFragment
                    val participantViews = charts.imageViews
                    for (participant in participants) {
                        // A known avatar is only moved: the horizontal bias is the covered share
                        // of the video's distance. Example: 2500 of 10000 gives 0.25. Participants
                        // with no data are skipped.
                        if (participantViews.containsKey(participant.userName)) {
                            val progress = participant.data ?: continue
                            val covered = progress.distanceM.toFloat()
                            val chartsVideo = charts.videoObject!!
                            val bias = covered / chartsVideo.distance
                            val constraintSet = ConstraintSet()
                            val layout = charts.binding.participantsLayout
                            constraintSet.clone(layout)
                            // Side ids follow ConstraintSet's constants: 4 is BOTTOM, 6 is START
                            // and 7 is END.
                            constraintSet.connect(participantViews[participant.userName]!!.id, 4, layout.id, 4)
                            constraintSet.getConstraint(participantViews[participant.userName]!!.id).layout.horizontalBias = bias
                            constraintSet.applyTo(layout)
                            continue
                        }
                        // A rank of -1 marks the user's own avatar. It gets the topOffset size, a
                        // ring foreground and its own elevation; every other rider gets
                        // bottomOffset.
                        val avatarSize = if (participant.rank == -1) charts.topOffset else charts.bottomOffset
                        val avatarView = ImageView(charts.requireContext())
                        avatarView.layoutParams = ConstraintLayout.LayoutParams(avatarSize, avatarSize)
                        avatarView.id = View.generateViewId()
                        if (participant.rank == -1) {
                            avatarView.foreground = charts.resources.getDrawable(R.drawable.avatar_own_ring)
                            avatarView.elevation = charts.resources.getDimension(R.dimen.own_avatar_elevation)
                        } else {
                            avatarView.elevation = charts.resources.getDimension(R.dimen.rider_avatar_elevation)
                        }
                        val requestManager = Glide.with(avatarView.context)
                        val avatarUrl = participant.avatarUrl
                        // The image is cropped to the centre, then to a circle. A failed load
                        // shows the placeholder.
                        requestManager.asDrawable()
                            .load(avatarUrl)
                            .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                            .error(R.drawable.avatar_placeholder)
                            .into(avatarView)
                        participantViews[participant.userName] = avatarView
                        charts.binding.participantsLayout.addView(avatarView)
                        val constraintSet = ConstraintSet()
                        val layout = charts.binding.participantsLayout
                        constraintSet.clone(layout)
                        constraintSet.connect(avatarView.id, 6, layout.id, 6)
                        constraintSet.connect(avatarView.id, 4, layout.id, 4)
                        constraintSet.connect(avatarView.id, 7, layout.id, 7)
                        // A new avatar starts at bias 0 and only moves on a later tick, once it is
                        // in participantViews.
                        constraintSet.getConstraint(avatarView.id).layout.horizontalBias = 0.0f
                        constraintSet.applyTo(layout)
                    }
                }
                val ranking = rankFragment
                if (ranking != null) {
                    val coveredDistance = playManager.playData.distance.toInt()
                    // The user's speed, covered distance, power and rpm go in together with the
                    // participant list.
                    ranking.submitList(
                        playManager.playData.metrics.speed,
                        coveredDistance,
                        playManager.playData.power,
                        playManager.playData.metrics.rpm,
                        participants
                    )
                }
                if (playManager.serviceSocket.receiveQueue.primaryList != null && routeMapFragment != null &&
                    playManager.showParticipantsOnMap
                ) {
                    val mapFragment = routeMapFragment
                    if (mapFragment != null) {
                        val list = playManager.serviceSocket.receiveQueue.primaryList!!
                        // The map gets a copy of the primary list, so later changes to the queue's
                        // list do not reach it.
                        mapFragment.updateGhosts(ArrayList(list))
                    }
                }
            }

            // Called on every tick, so the map position is updated again from elapsedMillis.
            onMediaProgressUpdate()

            // The ghost header needs CHALLENGE mode or a multiplayer session, more than 10 000 ms
            // elapsed, and an attached fragment.
            if ((playMode == TrainingMode.CHALLENGE || playManager.isMultiplayer) &&
                playManager.elapsedMillis > 10000 && context != null
            ) {
                val immersion = AppPreferences.getPreferences(requireContext())
                    .getBoolean("play_settings_mode_immersion", false)
                val avatarOnScreen = AppPreferences.getPreferences(requireContext())
                    .getBoolean("play_settings_avatar_on_screen", true)
                // The header is shown at alpha 0.7 only when immersion is off, avatars on screen
                // are enabled (default true) and the side panel is hidden. Otherwise its alpha is
                // 0.
                if (!immersion && avatarOnScreen && !isSidePanelVisible) {
                    view?.findViewById<ConstraintLayout>(R.id.play_header)?.alpha = 0.7f

                    // nearest ghost bubble
                    val nearestGhost = playManager.playData.nearestGhost
                    val lastName = lastContributorName
                    if (nearestGhost != null) {
                        // A new nearest ghost refreshes its name, rank, avatar and gap and shows
                        // the bubble. The same ghost only gets a new gap.
                        if (lastName != playManager.playData.nearestGhost!!.name) {
                            val name = playManager.playData.nearestGhost!!.name!!
                            lastContributorName = name
                            view?.findViewById<TextView>(R.id.play_header_item_7)?.text =
                                playManager.playData.nearestGhost?.name
                            view?.findViewById<TextView>(R.id.play_header_item_8)?.text =
                                playManager.playData.nearestRank.toString()
                            val avatarView = view?.findViewById<ImageView>(R.id.play_header_item_5)!!
                            val avatarUrl = playManager.playData.nearestGhost?.avatarUrl!!
                            AvatarLoader.load(avatarView, avatarUrl)
                            val gapView = view?.findViewById<TextView>(R.id.play_header_item_6)!!
                            val ghost = playManager.playData.nearestGhost!!
                            val gap = playManager.playData.nearestGap
                            displayGhostGap(gapView, ghost, gap?.toInt())
                            view?.findViewById<ConstraintLayout>(R.id.play_header_item_10)?.visibility = View.VISIBLE
                        } else {
                            val gapView = view?.findViewById<TextView>(R.id.play_header_item_6)!!
                            val ghost = playManager.playData.nearestGhost!!
                            val gap = playManager.playData.nearestGap
                            displayGhostGap(gapView, ghost, gap?.toInt())
                        }
                    } else if (lastName != "") {
                        lastContributorName = ""
                        view?.findViewById<ConstraintLayout>(R.id.play_header_item_10)?.visibility = View.INVISIBLE
                    }

                    // leader bubble, hidden after a few unchanged ticks
                    if (playManager.playData.leaderGhost != null) {
                        val lastLeaderName = lastUserName
                        val leader = playManager.playData.leaderGhost!!
                        if (lastLeaderName != leader.name) {
                            userBubbleTicks = 0
                            val name = playManager.playData.leaderGhost!!.name!!
                            lastUserName = name
                            val gapView = view?.findViewById<TextView>(R.id.play_header_item_2)!!
                            val ghost = playManager.playData.leaderGhost!!
                            val gap = playManager.playData.leaderGap
                            displayGhostGap(gapView, ghost, gap?.toInt())
                            view?.findViewById<TextView>(R.id.play_header_item_3)?.text =
                                playManager.playData.leaderGhost!!.name
                            // The leader bubble always shows rank 1.
                            view?.findViewById<TextView>(R.id.play_header_item_4)?.text = "1"
                            val leaderGhost = playManager.playData.leaderGhost
                            if (leaderGhost != null) {
                                val avatarView = view?.findViewById<ImageView>(R.id.play_header_item_1)!!
                                AvatarLoader.load(avatarView, leaderGhost.avatarUrl)
                            }
                            view?.findViewById<ConstraintLayout>(R.id.play_header_item_9)?.visibility = View.VISIBLE
                        } else {
                            if (userBubbleTicks < 5) {
                                userBubbleTicks++
                            } else {
                                view?.findViewById<ConstraintLayout>(R.id.play_header_item_9)?.visibility = View.INVISIBLE
                            }
                        }
                    } else {
                        view?.findViewById<ConstraintLayout>(R.id.play_header_item_9)?.visibility = View.INVISIBLE
                    }
                } else {
                    view?.findViewById<ConstraintLayout>(R.id.play_header)?.alpha = 0.0f
                }
            }

            // updateChart is called on this thread, and then the chart refresh is posted to the UI
            // thread, but only when the charts are not loading and have a context.
            chartFragment.updateChart()
            val charts = chartFragment
            val state = playManager.playData
            if (!charts.loading && charts.context != null) {
                val context = charts.context
                (context as Activity).runOnUiThread(ChartsUpdateRunnable(charts))
            }
            // Only users with the admin role get the resistance display refreshed on every tick.
            if (UserSession.roles.contains(UserRole.ROLE_ADMIN) && ::chartFragment.isInitialized) {
                val fragment = resistanceFragment
                val activity = fragment.activity
                activity?.runOnUiThread(ResistanceDisplayUpdater(fragment))
            }
        }
    }

    override fun onEffortToStart() {
        // Only acts when the session is not ready, not finished and not in the lobby. The state
        // becomes READY_TO_START before the effort message is shown.
        if (!playManager.isReady && !playManager.isFinished &&
            playManager.state != PlayState.IN_LOBBY
        ) {
            playManager.changeState(PlayState.READY_TO_START)
            onMessageChanged(PlayMessageHelper.PlayMessage.EFFORT_TO_START)
        }
    }

    override fun onResistanceChange(level: Int) {
        if (activity != null) {
            val manager = deviceManager
            // Mock mode and calls that come before chartFragment is assigned do nothing.
            if (!manager.mockMode && ::chartFragment.isInitialized) {
                val activity = activity
                activity?.runOnUiThread(ResistanceChangedRunnable(this, level))
                // Equipment with jalriliaEquipmentId 34 and rowing machines get the display update
                // but no signage refresh.
                if (manager.primaryEntry?.jalriliaEquipmentId != 34 && manager.primaryEntry?.equipmentType != "TYPE_ROWING_MACHINE") {
                    val signage = playManager.isSignageOn
                    Logger.verbose(
                        "onResistanceChange: $level signage:$signage ${manager.primaryEntry?.jalriliaEquipmentId}   and   34"
                    )
                    // the signage is refreshed a little after the last resistance change
                    if (resistance != level && playManager.isSignageOn && video.sport != "rowing") {
                        // Each new level starts its own timer. That timer fires once after 2000 ms
                        // and then cancels itself. Setting resistance right after means repeats of
                        // the same level schedule nothing more, while each distinct level gets its
                        // own refresh.
                        val signageTimer = Timer("signageResistance", false)
                        signageTimer.schedule(object : TimerTask() {
                            override fun run() {
                                signageTimer.cancel()
                                val fragment = this@PlayFragment
                                val fragmentActivity = fragment.activity
                                fragmentActivity?.runOnUiThread(SignageResistanceRunnable(fragment))
                            }
                        }, 2000L)
                        resistance = level
                    }
                }
            }
        }
    }

    /**
     * Runs 2000 ms after a resistance change. It reads playManager.resistanceLevel when it runs,
     * not the level that triggered it, and shows it only when the primary equipment resolves to
     * MANUAL.
     */
    class SignageResistanceRunnable(val fragment: PlayFragment) : Runnable {
        override fun run() {
            val equipment = DeviceManager2.getInstance().primaryEquipment
            if (equipment?.let { ResistanceUtils.resolve(it) } == ResistanceUtils.ResistanceType.MANUAL) {
                val signage = fragment.signageTrainingFragment
                signage.showResistance(fragment.playManager.resistanceLevel, false, 0.5f)
            }
        }
    }

    companion object {

        /**
         * Returns the view id of the first element flagged as focusable.
         */
        @JvmStatic
        fun getIdOfElementToFocus(pairs: Array<Pair<Boolean, Int>>): Int {
            // first throws NoSuchElementException when no flag is true. Every list built in
            // setFocusMapping ends with an always-true pair, so that cannot happen there. The
            // logged index is the chosen pair's position in its list.
            val pair = pairs.first { it.first }
            Logger.tag("FOCUS_MAPPER")
            Logger.debug("getIdOfElementToFocus : ${pairs.indexOf(pair)}")
            return pair.second
        }
    }
}
