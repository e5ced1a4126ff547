/*
 * Runs the map-mode training screen: a three-page pager (map, chart and rank) under a header whose
 * resistance controls depend on the primary equipment's kind. Play-manager callbacks arrive
 * through the TrainingCallbacks overrides, which mostly post runnables to the UI thread or push
 * state into an activity-scoped view model that the bound layout observes. onCreate loads the
 * workout and preferences first. onStart then wires the tabs, starts coroutine loads of workout,
 * segments and mates, takes the play data and signage fragment that later callbacks depend on, and
 * sets up controls. A local resistance value in the 0–200 range is drawn across two progress bars
 * of 100 steps each, and a Handler cycles the pager page every 10 seconds while auto-scroll runs.
 */
package com.jalrilia.trainingapps.helper.fragment.mapmode.training

import com.jalrilia.training.R
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.d
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.jalrilia.api.helper.Section
import com.jalrilia.trainingapps.helper.activity.play.SignageTrainingFragment
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.fragment_map_mode_training.*
import unnamed.ActionClickListener
import unnamed.ActivityDetails
import unnamed.AnalyticsTracker
import unnamed.AppServices
import unnamed.ColorIds
import unnamed.ConnectionSource
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopes
import unnamed.EquipmentKinds
import unnamed.EventRunnable
import unnamed.FragmentPagerAdapterBase
import unnamed.LevelUpdateRunnable
import unnamed.LoadMatesBlock
import unnamed.LoadSegmentsBlock
import unnamed.LoadWorkoutBlock
import unnamed.Logger
import unnamed.MapModeTrainingBinding
import unnamed.ModeClickListener
import unnamed.PlayConstants
import unnamed.PlayData
import unnamed.PlayEvents
import unnamed.PlayManager
import unnamed.PlaylistTypeResolver
import unnamed.PreferenceHelper
import unnamed.RefreshRunnable
import unnamed.RemoteDisplayDelegate
import unnamed.ResistanceClickListener
import unnamed.ResistanceRunnable
import unnamed.ScreenType
import unnamed.ScrollRunnable
import unnamed.SegmentData
import unnamed.TargetClickListener
import unnamed.TaskRunnable
import unnamed.TrainerController
import unnamed.TrainingCallbacks
import unnamed.UnitsHelper
import unnamed.UpdateLapBlock
import unnamed.UpdateRunnable

class MapModeTrainingFragment() : TrainingFragment(), TrainingCallbacks {
    /**
     * Scoped to the host activity, so the values it holds outlive this fragment's view and are
     * shared with anything else that uses the same activity scope.
     */
    private val viewModel: MapModeTrainingViewModel by activityViewModels()
    lateinit var binding: MapModeTrainingBinding
    private var pageStep: Int = 0
    private val scrollRunnable: Runnable = ScrollRunnable(27, this)
    private val appSettings: UnitsHelper = UnitsHelper.getInstance()
    private var autoScrollRunning: Boolean = false
    /**
     * Kept in 0..2 by scheduleAutoScroll, matching the three pages that ModePagerAdapter returns.
     */
    var currentPageIndex: Int = 0
    private var darkModeEnabled: Boolean = false
    private var elapsedSeconds: Int = 0
    private val handler: Handler = Handler()
    private var initialized: Boolean = false
    private var lastReportedLevel: Int = -1
    lateinit var playData: PlayData
    private var progressDialog: d? = null
    private val recentPowerSamples: ArrayList<Int> = ArrayList<Int>()
    private val recentRpmSamples: ArrayList<Int> = ArrayList<Int>()
    private val recentSamples: ArrayList<Int> = ArrayList<Int>()
    var resistanceListener: TrainerController? = null
    lateinit var signageTrainingFragment: com.jalrilia.trainingapps.helper.activity.play.SignageTrainingFragment
    private var lastSlopeLevel: Int = 0
    /**
     * Last resistance for which a signage timer was scheduled, so repeated callbacks with the same
     * value start no new timer.
     */
    private var lastSentResistance: Int = 0
    private val baseResistance: Int = 100
    /**
     * Local resistance percentage, clamped to 0..200 by adjustResistance; the value 100
     * (baseResistance) is where the lower progress bar is full and the upper one starts.
     */
    private var currentResistance: Int = 0
    private val primaryEquipment: ConnectionSource? = AppServices.getInstance().primaryEquipment
    lateinit var sharedPreferences: SharedPreferences
    private var workout: ActivityDetails? = null

    /**
     * Runs after all property initializers above, so primaryEquipment and baseResistance already
     * hold their values here.
     */
    init {
        val source = this.primaryEquipment
        currentResistance = if (source != null) {
            // Treadmill: levelOffset 2 gives 2 * 5 + 100 = 110. Any other equipment: levelOffset
            // -3 gives (-3 + 10) * 10 = 70, and offset 0 gives 100. With no equipment, the value
            // starts at 100.
            if (source.type == ConnectionSource.Type.TYPE_TREADMILL) (source.levelOffset * 5.0f + baseResistance.toFloat()).toInt() else ((source.levelOffset + 10.0f) * 10.0f).toInt()
        } else baseResistance
        initialized = true
    }

    /**
     * Reads the dark-mode preference, mirrors it into viewModel.darkMode so that bound views can
     * react, and recolors the header, resistance panel and gauge. It needs sharedPreferences from
     * onCreate and binding from onCreateView.
     */
    private fun applyThemeColors() {
        if (sharedPreferences.getBoolean("freeRideDarkMode", false)) {
            this.darkModeEnabled = true
            this.viewModel.darkMode.value = this.darkModeEnabled
            this.binding.headerLayout.setBackground(this.resources.getDrawable(ColorIds.toolbarColor))
            this.binding.resistanceBackground.setBackground(this.resources.getDrawable(R.drawable.rectangle_background_transparent_white))
            this.binding.resistanceLabel.setTextColor(this.resources.getColor(ColorIds.white))
            this.binding.gaugeImage.setImageDrawable(this.resources.getDrawable(R.drawable.entrainement_masque_jauge_black))
        } else {
            this.darkModeEnabled = false
            this.viewModel.darkMode.value = this.darkModeEnabled
            this.binding.headerLayout.setBackground(this.resources.getDrawable(ColorIds.white))
            this.binding.resistanceLabel.setTextColor(this.resources.getColor(ColorIds.toolbarColor))
            this.binding.resistanceBackground.setBackground(this.resources.getDrawable(R.drawable.rectangle_background_transparent))
            this.binding.gaugeImage.setImageDrawable(this.resources.getDrawable(R.drawable.entrainement_masque_jauge))
        }
    }

    /**
     * Integer mean, truncated: samples 3 and 4 sum to 7 and give 7 / 2 = 3. The list must be
     * non-empty, because the sum is divided by its size.
     */
    private fun averageOf(samples: ArrayList<Int>): Int {
        var sum = 0
        for (sample in samples) {
            sum += sample
        }
        return sum / samples.size
    }

    /**
     * Uses the play data's own distance unless the host activity is a connected
     * RemoteDisplayDelegate and the play data has a coordinate, in which case the coordinate's
     * distance wins.
     */
    private fun currentDistance(): Float {
        var distance = this.playData.distance
        val callback = getActivity() as? RemoteDisplayDelegate
        if (callback != null) {
            if (callback.isConnected()) {
                val coordinate = this.playData.coordinate
                if (coordinate != null) {
                    distance = coordinate.distance
                }
            }
        }
        val debug = Logger.INSTANCE
        debug.tag("TESTOREMOTO")
        debug.debug("distance = " + distance.toString() + ". Distance total = $")
        return distance
    }

    /**
     * Requires the host activity to be a TrainingActivity; any other host makes the cast throw.
     */
    private fun getSections(): ArrayList<Section> {
        val activity = this.requireActivity() as TrainingActivity
        return activity.sections
    }

    /**
     * Advances the page index 0 → 1 → 2 → 0 and posts scrollRunnable 10 seconds later.
     * autoScrollRunning records that a post is pending, and onStop or toggleAutoScroll clears it.
     */
    private fun scheduleAutoScroll() {
        if (this.currentPageIndex >= 2) {
            this.currentPageIndex = 0
        } else {
            this.currentPageIndex++
        }
        this.autoScrollRunning = true
        this.handler.postDelayed(this.scrollRunnable, 10000L)
    }

    private fun slopeColor(slope: Float): Int {
        val isRower = this.primaryEquipment?.type == ConnectionSource.Type.TYPE_ROWING_MACHINE
        // Checked top-down, so each bound is inclusive. A slope of 3.5 is yellow, -2 is blue, 8 is
        // orange and 8.01 is red. A rowing machine is always blue, whatever its slope.
        val color = if (slope <= -2.0f || isRower) ColorIds.blueSlopeDifficulty else if (slope <= 2.0f) ColorIds.greenSlopeDifficulty else if (slope <= 5.0f) ColorIds.yellowSlopeDifficulty else if (slope <= 8.0f) ColorIds.orangeSlopeDifficulty else ColorIds.redSlopeDifficulty
        return this.resources.getColor(color)
    }

    /**
     * Stores the current autoScroll flag under the same key that onStart reads. A true flag
     * cancels the pending scroll and a false one schedules it, which is the same reading onStart
     * uses.
     */
    private fun toggleAutoScroll() {
        this.sharedPreferences.edit().putBoolean("enableScrollAuto", this.viewModel.autoScroll.value!!).apply()
        if (this.viewModel.autoScroll.value!!) {
            this.autoScrollRunning = false
            this.handler.removeCallbacks(this.scrollRunnable)
        } else {
            this.scheduleAutoScroll()
        }
    }

    /**
     * Refuses to step further once AppServices' current level has reached -maxLevel (going down)
     * or +maxLevel (going up). maxLevel is 20 for treadmills and 10 otherwise.
     */
    fun adjustResistance(delta: Float) {
        val primaryEquipment = this.primaryEquipment
        if (primaryEquipment != null) {
            val maxLevel = if (primaryEquipment.type == ConnectionSource.Type.TYPE_TREADMILL) 20 else 10
            if (delta < 0.0f && AppServices.getInstance().currentLevel <= -maxLevel || delta > 0.0f && AppServices.getInstance().currentLevel >= maxLevel) return
            val previousResistance = this.currentResistance
            // The step is delta * 10, truncated: with 100 and delta 1 the result is 110, and delta
            // 0.15 gives (1.5).toInt() = 1, so 101.
            this.currentResistance = (previousResistance + (delta * 10).toInt())
            if (this.currentResistance < 0) {
                this.currentResistance = 0
            } else if (this.currentResistance > 200) {
                this.currentResistance = 200
            }
            // A delta of zero changes no equipment level and only redraws the bars. onStart uses
            // this to draw the initial state.
            if (delta > 0.0f) {
                AppServices.getInstance().increaseResistance()
            } else if (delta < 0.0f) {
                AppServices.getInstance().decreaseResistance()
            }
            val resistance = this.currentResistance
            // Both bars have a maximum of 100 (set in onStart): the lower bar covers 0..100 and
            // the upper bar covers the part above 100.
            if (resistance <= baseResistance) {
                if (screenTrainingChartsInteractive100To150ProgressBar.getProgress() == 5) {
                    // Only when the upper bar sits at exactly 5 is it animated from
                    // previousResistance - 100 down to 0.
                    ObjectAnimator.ofInt(screenTrainingChartsInteractive100To150ProgressBar, "progress", *intArrayOf(previousResistance - baseResistance, 0)).start()
                }
                ObjectAnimator.ofInt(screenTrainingChartsInteractive50To100ProgressBar, "progress", previousResistance, resistance).start()
            } else {
                // Above 100 the lower bar is pinned full. Going from 100 to 110 animates the upper
                // bar from 0 to 10.
                screenTrainingChartsInteractive50To100ProgressBar.setProgress(baseResistance)
                ObjectAnimator.ofInt(screenTrainingChartsInteractive100To150ProgressBar, "progress", *intArrayOf(previousResistance - baseResistance, resistance - baseResistance)).start()
            }
            val textView = screenTrainingChartsInteractivePesistanceTextview
            // Renders as "110 %": %1s formats the number and %% is a literal percent sign.
            textView.setText(String.format("%1s %%", resistance))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<TrainingFragment>.onCreate(savedInstanceState)
        val activity = this.requireActivity() as TrainingActivity
        // Caches the workout from the host TrainingActivity. onStart and onPlayUpdate read it, and
        // onPlayUpdate skips its progress check while it is null.
        this.workout = activity.activityDetails
        this.sharedPreferences = PreferenceHelper.defaultPreferences(this.requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through data binding so that onViewCreated can attach the view model and
        // lifecycle owner.
        binding = DataBindingUtil.inflate<MapModeTrainingBinding>(inflater, R.layout.fragment_map_mode_training, container, false)
        binding.viewPager.adapter = ModePagerAdapter(this.childFragmentManager)
        // A limit of 2 keeps both neighbours of any page alive, so all three pages stay created
        // while swiping.
        binding.viewPager.offscreenPageLimit = 2
        return this.binding.root
    }

    override fun onStop() {
        super.onStop()
        // Cancels any pending scroll post so that the handler does not change pages while the
        // fragment is stopped. onStart schedules it again if needed.
        this.autoScrollRunning = false
        this.handler.removeCallbacks(this.scrollRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.progressDialog?.dismiss()
    }

    override fun onDiscoveryStart() {
        if (this.getPlayMode() == PlayManager.TrainingMode.DISCOVERY) {
            // Only discovery mode starts play here. Other modes go through onReadyToStart.
            this.getPlayManager().requestStart(true, true)
        }
    }

    public override fun onLockChanged(locked: Boolean) {
    }

    public override fun onPauseChanged(paused: Boolean) {
    }

    public override fun onPlayCompleted() {
    }

    public override fun onPlayFinished() {
        val equipment = AppServices.getInstance().primaryEquipment
        // The equipment level offset is truncated to an Int before the runnable applies it on the
        // UI thread. onStart also calls this method for playlist type 2.
        val level = equipment.levelOffset.toInt()
        getActivity()?.runOnUiThread(LevelUpdateRunnable(level, 2, this, equipment))
    }

    public override fun onPlayStateChanged(state: PlayManager.PlayState) {
        PlayConstants.VALUE
        state.toString()
    }

    public override fun onPlayStopped() {
    }

    override fun onPlayTick() {
        PlayConstants.VALUE
    }

    override fun onPlayUpdate() {
        PlayConstants.VALUE
        // While the manager waits in READY_TO_START (set by onReadyToStart), no progress updates
        // are posted.
        if (this.getPlayManager().state != PlayManager.PlayState.READY_TO_START) {
            val currentDistance = this.playData.distance
            if (this.workout != null) {
                val trainingMode = this.getPlayMode()
                // Ordinals 0 and 6 compare distance against the workout distance. Ordinal 1
                // compares elapsed milliseconds against duration * 1000, so a 600-second workout
                // allows 600000 ms. Every other mode always passes.
                val valValue = when (trainingMode.ordinal) {
                    0, 6 -> this.playData.distance.toInt() <= this.workout!!.distance
                    1 -> this.getPlayManager().elapsedMillis <= this.workout!!.duration * 1000
                    else -> true
                }
                if (valValue) {
                    // Elapsed time is stored in whole seconds, truncated: 61999 ms becomes 61.
                    this.elapsedSeconds = (this.getPlayManager().elapsedMillis / 1000).toInt()
                    getActivity()?.runOnUiThread(UpdateRunnable(this, currentDistance))
                }
            }
        }
        getActivity()?.runOnUiThread(TaskRunnable(23, this))
        val viewModel = this.viewModel
        val currentLaps = viewModel.lapDistanceLive.value ?: 0
        // Fires 60 units before the threshold. With nextThreshold 1000 and increment 1000, a lap
        // distance of 940 moves the threshold to 2000, adds 1000 to accum and launches the lap
        // update.
        if (currentLaps >= viewModel.nextThreshold - 60) {
            val increment = viewModel.increment
            viewModel.nextThreshold = viewModel.nextThreshold + increment
            viewModel.accum += increment
            CoroutineLauncher.launch(viewModel.scope, null, UpdateLapBlock(viewModel, null), 3)
        }
        // One past the position of the first segment of type 4, or 0 when there is none
        this.playData.stepIndex = SegmentData.segments.indexOfFirst { it.type == 4 } + 1
    }

    public override fun onProgressChanged(progress: Int) {
    }

    public override fun onRankUpdate() {
        // Skipped while the fragment is detached, since the runnable works on its views.
        if (this.isAdded) {
            getActivity()?.runOnUiThread(RefreshRunnable(this, 0))
        }
    }

    override fun onReadyToStart() {
        // Start is offered only when the manager is not busy, not stopped and not in the lobby.
        // The state changes before the event fires, so onPlayUpdate already sees READY_TO_START.
        if (!this.getPlayManager().busy && !this.getPlayManager().stopped && this.getPlayManager().state != PlayManager.PlayState.IN_LOBBY) {
            PlayConstants.VALUE
            this.getPlayManager().setState(PlayManager.PlayState.READY_TO_START)
            this.onPlayEvent(PlayEvents.Kind.EFFORT_TO_START)
        }
    }

    override fun onPlayEvent(event: PlayEvents.Kind) {
        // Events that arrive while the fragment is detached are dropped.
        if (this.isAdded) {
            getActivity()?.runOnUiThread(EventRunnable(20, this, event))
        }
    }

    override fun onPlayReset() {
        PlayConstants.VALUE
    }

    override fun onPlayResumed() {
    }

    public override fun onResistanceChanged(resistanceValue: Int) {
        PlayConstants.VALUE
        // Nothing happens while the device manager is idle. Otherwise the new value always goes to
        // the UI, while signage updates are limited to non-excluded device types.
        if (!DeviceManager.isIdle()) {
            getActivity()?.runOnUiThread(ResistanceRunnable(this, resistanceValue, 2))
            if (DeviceManager.currentDevice().type != 34 && DeviceManager.currentDevice().typeName != "TYPE_ROWING_MACHINE") {
                this.getPlayManager()
                val deviceType = DeviceManager.currentDevice().type
                // lastSentResistance is set when the timer is scheduled, not when it fires, so a
                // burst of identical values schedules a single delayed signage update.
                if (this.lastSentResistance != resistanceValue) {
                    // A non-daemon timer thread per distinct value; cancelling it inside run lets
                    // the thread end after its one task.
                    val signageTimer = Timer("signageResistance", false)
                    signageTimer.schedule(object : TimerTask() {
                        public override fun run() {
                            signageTimer.cancel()
                            this@MapModeTrainingFragment.getActivity()?.runOnUiThread {
                                val equipment = AppServices.getInstance().primaryEquipment
                                if (EquipmentKinds.kindOf(equipment) == 2) {
                                    // The signage update happens only for equipment kind 2 and
                                    // only while the play_settings_signage preference is off.
                                    if (!sharedPreferences.getBoolean("play_settings_signage", false)) {
                                        signageTrainingFragment.updateSignage(getPlayManager().signageTarget, false, 0.5f)
                                    }
                                }
                            }
                        }
                    }, 2000L)
                    this.lastSentResistance = resistanceValue
                }
            }
        }
    }

    public override fun onStart() {
        super.onStart()
        // Tabs take their count from the adapter; its titles are empty.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true)
        val enableScrollAuto = sharedPreferences.getBoolean("enableScrollAuto", false)
        viewModel.autoScroll.value = enableScrollAuto
        // A stored false means auto-scroll starts here; toggleAutoScroll keeps the same reading.
        if (!enableScrollAuto) {
            scheduleAutoScroll()
        }
        val signageFragment = getChildFragmentManager().findFragmentById(R.id.signageFragmentLayoutMapMode) as SignageTrainingFragment
        // Must be assigned here, before any resistance timer fires, because the timer callback
        // uses this lateinit field.
        signageTrainingFragment = signageFragment
        binding.toggleScrollButton.setOnClickListener(ModeClickListener(this, 1))
        viewModel.workoutLive.value = workout
        val workoutModel = viewModel
        val workoutDetails = workout
        // The workout, segment and mate loads run as separate coroutines with no ordering between
        // them. A failure to launch the mates load is logged and does not stop onStart.
        CoroutineLauncher.launch(CoroutineScopes.viewModelScope(workoutModel), null, LoadWorkoutBlock(workoutDetails, workoutModel, null), 3)
        val segmentsModel = viewModel
        val segmentsDetails = workout
        CoroutineLauncher.launch(CoroutineScopes.viewModelScope(segmentsModel), null, LoadSegmentsBlock(segmentsDetails, segmentsModel, null), 3)
        val matesModel = viewModel
        try {
            CoroutineLauncher.launch(matesModel.mateScope, null, LoadMatesBlock(matesModel, null), 3)
        } catch (e: Exception) {
            Logger.INSTANCE.error("error get mates", e)
        }
        PlayConstants.VALUE
        this.getSections().toString()
        // playData is lateinit and only assigned here, so onPlayUpdate and currentDistance depend
        // on onStart having run.
        playData = getPlayManager().getPlayData()
        this.viewModel.playDataLive.value = this.playData
        val trainingManager = (this.requireActivity() as TrainingActivity).getPlayManager()
        trainingManager.displayManager = RemoteDisplayManager.instance
        trainingManager.stopped = false
        trainingManager.autoStart = false
        this.prepareDisplay()
        super.restoreResume()
        val primaryEquipment = primaryEquipment
        if (primaryEquipment != null) {
            // The resolved playlist type picks one control set: 0 shows the local resistance bars,
            // 1 starts the device and shows the trainer layout, and 2 shows the chart controls and
            // applies the equipment level through onPlayFinished.
            when (PlaylistTypeResolver.resolve(EquipmentKinds.kindOf(primaryEquipment))) {
                0 -> {
                    this.binding.interactiveLayout.setVisibility(View.VISIBLE)
                    screenTrainingChartsInteractiveIncreaseResistanceImageButton.setOnClickListener(ResistanceClickListener(this, 0))
                    screenTrainingChartsInteractiveReduceResistanceImageButton.setOnClickListener(ModeClickListener(this, 0))
                    screenTrainingChartsInteractive50To100ProgressBar.setMax(baseResistance)
                    screenTrainingChartsInteractive100To150ProgressBar.setMax(baseResistance)
                    this.adjustResistance(0.0f)
                    screenTrainingChartsInteractiveContainer.setVisibility(View.VISIBLE)
                }
                1 -> {
                    AppServices.getInstance().startDevice()
                    val t0 = this.resistanceListener
                    if (t0 != null) {
                        t0.setEnabled(false)
                    }
                    this.binding.trainerLayout.setVisibility(View.VISIBLE)
                }
                2 -> {
                    this.binding.chartsLayout.setVisibility(View.VISIBLE)
                    val increaseButton = this.binding.increaseResistanceImageButton
                    increaseButton.setOnClickListener(TargetClickListener(9, increaseButton, this))
                    val reduceButton = this.binding.reduceResistanceImageButton
                    reduceButton.setOnClickListener(TargetClickListener(9, reduceButton, this))
                    this.onPlayFinished()
                }
            }
        }
        this.binding.nextButton.setOnClickListener(ActionClickListener(21, this))
        this.binding.previousButton.setOnClickListener(ResistanceClickListener(this, 1))
        this.applyThemeColors()
        // Taken at the end of onStart, so the branch above for type 1 sees the value kept from any
        // earlier onStart.
        resistanceListener = getPlayManager().trainerController
    }

    public override fun onResume() {
        super.onResume()
        val delegate = getActivity() as? RemoteDisplayDelegate
        if (delegate != null) {
            // Reports the remote screen only when the delegate says a display is available for
            // this mode and target; every other case, including a host that is not a delegate,
            // reports the default screen.
            if (delegate.isDisplayAvailable(getPlayMode(), getPlayManager().displayTarget)) {
                AnalyticsTracker.trackScreen(requireContext(), ScreenType.REMOTE)
            } else {
                AnalyticsTracker.trackScreen(requireContext(), ScreenType.DEFAULT)
            }
        } else {
            AnalyticsTracker.trackScreen(requireContext(), ScreenType.DEFAULT)
        }
        // A connected remote that is ready starts immediately in any mode. Otherwise the automatic
        // start is limited to MAP mode.
        if ((getActivity() as RemoteDisplayDelegate).isConnected()) {
            if ((getActivity() as RemoteDisplayDelegate).isReadyForStart()) {
                this.onReadyToStart()
                return
            }
        }
        if (getPlayMode() != PlayManager.TrainingMode.MAP) return
        this.onReadyToStart()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData-bound views in the layout update when
        // view-model values change.
        binding.setLifecycleOwner(this)
        binding.setViewModel(this.viewModel)
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Provides a fixed three pages; a position outside 0..2 falls back to the map page.
     */
    inner class ModePagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapterBase(fragmentManager, 1) {
        override fun getCount(): Int {
            return 3
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> MapModeTrainingMapFragment()
                1 -> MapModeTrainingChartFragment()
                2 -> MapModeTrainingRankFragment()
                else -> MapModeTrainingMapFragment()
            }
        }

        /**
         * Returns an empty title for every page, so the tabs linked in onStart show no text.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return ""
        }
    }
}
