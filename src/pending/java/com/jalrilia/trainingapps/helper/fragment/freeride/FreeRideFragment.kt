package com.jalrilia.trainingapps.helper.fragment.freeride

import android.animation.ObjectAnimator
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.d
import androidx.constraintlayout.widget.ConstraintLayout
import com.highsoft.highcharts.core.HIChartView
import com.jalrilia.trainingapps.helper.activity.play.SignageTrainingFragment
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment
import java.util.Timer
import java.util.TimerTask
import unnamed.AnalyticsTracker
import unnamed.AppConstants
import unnamed.AreaPlotOptions
import unnamed.AreaSeries
import unnamed.AxisLabelOptions
import unnamed.AxisLabelStyle
import unnamed.AxisMarker
import unnamed.AxisOptions
import unnamed.AxisTimeFormat
import unnamed.ChartCallback
import unnamed.ChartLegendOptions
import unnamed.ChartOptions
import unnamed.ChartType
import unnamed.ClickListener2
import unnamed.ColorValue
import unnamed.ConnectionSource
import unnamed.CreditsOptions
import unnamed.DataPoint
import unnamed.DateTimeXAxis
import unnamed.DecreaseClickListener
import unnamed.DeviceManager
import unnamed.DownloadsClick
import unnamed.ElapsedRunnable
import unnamed.EnumUtils
import unnamed.ExportingOptions
import unnamed.IncreaseClickListener
import unnamed.LabelsConfig
import unnamed.LabelsFormat
import unnamed.LegendOptions
import unnamed.LineSeries
import unnamed.NavigationOptions
import unnamed.PlayManager
import unnamed.PointLabelOptions
import unnamed.R
import unnamed.ResistanceRunnable
import unnamed.RideSession
import unnamed.ScreenStateTask
import unnamed.ScreenType
import unnamed.SeriesBase
import unnamed.SeriesOptions
import unnamed.ShortLabels
import unnamed.SplineSeries
import unnamed.StoppedRunnable
import unnamed.TitleOptions
import unnamed.TitleStyle
import unnamed.TooltipFormatter
import unnamed.TooltipOptions
import unnamed.TrainerUtils
import unnamed.TrainingListener
import unnamed.TrainingSettings
import unnamed.TrainingStatus
import unnamed.UnitsHelper
import unnamed.ViewEvents
import unnamed.XAxisLabels
import unnamed.YAxisOptions
import unnamed.ZoneData

class FreeRideFragment : TrainingFragment(), TrainingListener {

    var isActive: Boolean = true
    var frameCounter: Int = 0

    // Vues principales
    lateinit var rootView: View
    val settings = UnitsHelper.getInstance()
    var resumed = false

    // Historique des valeurs
    var powerHistory = ArrayList<Int>()
    var cadenceHistory = ArrayList<Int>()
    var heartRateHistory = ArrayList<Int>()

    var previousSlope = 0f
    /**
     * Starts at -1 so it differs from previousSlope (0) on the first sample, which makes that
     * sample open a zone.
     */
    var previousSlopeValue = -1f
    var currentSlope = 0f
    var totalSeconds = 0

    lateinit var trainingSettings: TrainingSettings

    var maxPower = 0
    var minPower = 0
    var maxSpeed = 0
    var maxCadence = 0

    var slopeOffset = 0f

    var minSpeed = 0
    var minCadence = 0
    var maxHeartRate = 0

    lateinit var signageFragment: SignageTrainingFragment

    val trainer: ConnectionSource? = DeviceManager.getInstance().currentTrainer

    // Enum id of the resistance type, 0 while not yet resolved
    var resistanceType = 0

    var trainingName = ""

    val progressMax = 100

    var chartOptions: ChartOptions = ChartOptions()

    var totalDistance = 0f
    var currentDistance = 0f
    var currentWatts = 0

    var zoneList = ArrayList<ZoneData>()
    var elevationData = ArrayList<ArrayList<Float>>()
    var seriesData = ArrayList<Any>()
    /**
     * sampleInterval is in seconds and periodDuration in milliseconds. Tablets override both in
     * onStart.
     */
    var sampleInterval = 240
    var periodDuration = 180000
    var isFirstSample = true
    val chartAxis = AxisOptions(1)
    val powerSeries = LineSeries()
    val cadenceSeries = SplineSeries()
    val elevationSeries = AreaSeries()
    val seriesList = ArrayList<SeriesBase>()
    val tooltipConfig = TooltipOptions()
    var yAxisMax = 60
    var yAxisMin = -10
    var elapsedSeconds = 0
    var trainingDuration = 0
    var canChangePeriod = true
    var darkMode = false
    var dialog: d? = null
    var trainingState2: RideSession? = null

    /**
     * Initial resistance comes from the trainer's level offset. For example, an offset of 2 gives
     * 60 on a treadmill and 70 otherwise, and 50 is used without a trainer. onStart overwrites it
     * when a trainer is present.
     */
    var currentResistance = if (trainer != null) {
        if (trainer.type == ConnectionSource.Type.TYPE_TREADMILL) (trainer.levelOffset * 5 + 50).toInt() else ((trainer.levelOffset + 5) * 10).toInt()
    } else {
        50
    }

    // Cache of views looked up by id
    val viewCache3 = LinkedHashMap<Int, View>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        this.rootView = inflater.inflate(R.layout.free_ride_fragment, container, false)
        return rootView
    }

    override fun onDestroy() {
        rootView.findViewById<HIChartView>(R.id.highchartElevation).b(ViewEvents())
        super.onDestroy()
    }

    override fun onResume() {
        AnalyticsTracker.trackScreen(requireContext(), ScreenType.FREE_RIDE)
        super.onResume()
    }

    /**
     * Integer mean, truncated: [100, 101] gives 100. An empty list divides by zero and throws
     * ArithmeticException.
     */
    fun average(list: ArrayList<Int>): Int {
        var sum = 0
        for (item in list) {
            sum += item
        }
        return sum / list.size
    }

    /**
     * Reads the "freeRideDarkMode" preference (default false) and stores it in darkMode, which the
     * signage task later passes on.
     */
    fun applyThemeColors() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val isDarkMode = prefs.getBoolean("freeRideDarkMode", false)
        if (isDarkMode) {
            darkMode = true
            val color = resources.getColor(R.color.white)
            rootView.findViewById<ConstraintLayout>(R.id.free_ride)
                .setBackgroundResource(R.color.toolbarColor)
            rootView.findViewById<TextView>(R.id.valueDistanceSession).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueTimeSessionHours).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueTimeSessionMinutes).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueTimeSessionSecondes).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueTimePeriodHours).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueTimePeriodMinutes).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueTimePeriodSecondes).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueDistancePeriod).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueWatts).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueSpeed).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueRPM).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueBPM).setTextColor(color)
            rootView.findViewById<ImageButton>(R.id.buttonMoreResistance).setColorFilter(color)
            rootView.findViewById<ImageButton>(R.id.buttonLessResistance).setColorFilter(color)
            rootView.findViewById<ImageView>(R.id.entrainementBarreHandicap)
                .setColorFilter(resources.getColor(R.color.toolbarColor))
            rootView.findViewById<ConstraintLayout>(R.id.constraintLayout12)
                .setBackground(resources.getDrawable(R.drawable.rectangle_background_transparent_white))
            rootView.findViewById<TextView>(R.id.textView103)
                .setBackground(resources.getDrawable(R.color.toolbarColor))
            rootView.findViewById<TextView>(R.id.textView103).setTextColor(color)
            rootView.findViewById<TextView>(R.id.screenTrainingChartsPercentResistanceFreeRide)
                .setTextColor(color)
            rootView.findViewById<ImageView>(R.id.imageViewBanana)
                .setImageDrawable(resources.getDrawable(R.drawable.entrainement_masque_jauge_black))
        } else {
            darkMode = false
            val color = resources.getColor(R.color.toolbarColor)
            rootView.findViewById<ConstraintLayout>(R.id.free_ride)
                .setBackgroundResource(R.color.white)
            rootView.findViewById<TextView>(R.id.valueDistanceSession)
                .setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueTimeSessionHours).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueTimeSessionMinutes).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueTimeSessionSecondes).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueTimePeriodHours).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueTimePeriodMinutes).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueTimePeriodSecondes).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueDistancePeriod).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueWatts).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueSpeed).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueRPM).setTextColor(color)
            rootView.findViewById<TextView>(R.id.valueBPM).setTextColor(color)
            rootView.findViewById<TextView>(R.id.screenTrainingChartsPercentResistanceFreeRide)
                .setTextColor(color)
            rootView.findViewById<ImageButton>(R.id.buttonMoreResistance)
                .setColorFilter(color)
            rootView.findViewById<ImageButton>(R.id.buttonLessResistance)
                .setColorFilter(color)
            rootView.findViewById<ImageView>(R.id.entrainementBarreHandicap)
                .setColorFilter(resources.getColor(R.color.white))
            rootView.findViewById<ConstraintLayout>(R.id.constraintLayout12)
                .setBackground(resources.getDrawable(R.drawable.rectangle_background_transparent))
            rootView.findViewById<TextView>(R.id.textView103)
                .setBackground(resources.getDrawable(R.color.white))
            rootView.findViewById<TextView>(R.id.textView103).setTextColor(color)
            rootView.findViewById<ImageView>(R.id.imageViewBanana)
                .setImageDrawable(resources.getDrawable(R.drawable.entrainement_masque_jauge))
        }
    }

    /**
     * Commits the pending slope, which closes the current colour zone, and refreshes the elapsed
     * time and duration from the play manager. It then re-enables period changes and pushes the
     * slope into the current settings as the target.
     */
    class SlopeUpdateTask(val host: FreeRideFragment) : Runnable {
        override fun run() {
            host.apply {
                previousSlope = currentSlope
                elapsedSeconds = playManager.elapsedMillis / 1000
                trainingDuration = playManager.currentSettings().duration.toInt()
                canChangePeriod = true
                playManager.currentSettings().targetSlope = currentSlope

                rootView.findViewById<TextView>(R.id.valueSlopePeriod)!!.text =
                    currentSlope.toInt().toString()
                rootView.findViewById<TextView>(R.id.valueSlopePeriod)!!.setTextColor(slopeColor(currentSlope))
                rootView.findViewById<TextView>(R.id.textView150)!!.setTextColor(slopeColor(currentSlope))
                frameCounter = 9
            }
        }
    }

    /**
     * Thresholds are inclusive upper bounds: 2.0 is green, 2.1 yellow and 8.5 red. Rowing machines
     * always get the blue colour.
     */
    fun slopeColor(slope: Float): Int = resources.getColor(
        if (slope <= -2f || trainer?.type == ConnectionSource.Type.TYPE_ROWING_MACHINE) R.color.blueSlopeDifficulty else when {
            slope <= 2f -> R.color.greenSlopeDifficulty
            slope <= 5f -> R.color.yellowSlopeDifficulty
            slope <= 8f -> R.color.orangeSlopeDifficulty
            else -> R.color.redSlopeDifficulty
        }
    )

    fun hideSlopeWidgets() {
        rootView.findViewById<ImageView>(R.id.freeRideDifficultyTypeIconImageView)!!.visibility =
            View.GONE
        rootView.findViewById<ImageView>(R.id.imageViewBanana)!!.visibility = View.GONE
        rootView.findViewById<TextView>(R.id.screenTrainingChartsPercentResistanceFreeRide)!!.visibility =
            View.GONE
        rootView.findViewById<ProgressBar>(R.id.freeRideResistanceNoInteractiveProgressBar)!!.visibility =
            View.GONE
    }

    fun setResistanceListeners() {
        rootView.findViewById<ImageButton>(R.id.buttonMoreResistance)
            .setOnClickListener(IncreaseClickListener(this, 1))
        rootView.findViewById<ImageButton>(R.id.buttonLessResistance)
            .setOnClickListener(DecreaseClickListener(this, 1))
    }

    fun addDataPoint(timestamp: Int, watts: Int) {
        // Caps the colour zones: the oldest is dropped once there are more than 20, so after the
        // add below the list holds at most 21.
        if (zoneList.size > 20) zoneList.removeAt(0)

        if (trainer!!.type != ConnectionSource.Type.TYPE_ROWING_MACHINE) {
            // A new colour zone starts whenever the slope changed since the last point
            if (previousSlopeValue != previousSlope) {
                // Zone colours use the same slope thresholds as slopeColor. Unlike slopeColor,
                // rowing machines never reach this branch.
                val zoneData = ZoneData().apply {
                    setValue(timestamp)
                    setColor(
                        when {
                            previousSlope <= -2f -> ColorValue.fromHex("106DBE")
                            previousSlope <= 2f -> ColorValue.fromHex("18AE56")
                            previousSlope <= 5f -> ColorValue.fromHex("FFFF37")
                            previousSlope <= 8f -> ColorValue.fromHex("FFBC11")
                            else -> ColorValue.fromHex("FF0A13")
                        }
                    )
                }
                zoneList.add(zoneData)
            } else {
                // With the slope unchanged, the newest zone is stretched to end at this timestamp
                // instead of adding a zone. If series 0 has no zones yet, the exception is logged
                // and the point is still added.
                try {
                    chartOptions.series.get(0).zones.get(zoneList.size - 1).setValue(timestamp)
                } catch (ex: Exception) {
                    Log.e("freeridefragment", "updateLastZone: Erreur zones", ex)
                }
            }
        }

        chartOptions.xAxis.get(0).setMax(periodDuration + watts)

        // Raises the upper bound of y axis 1 by one step of 60 per call. For example, a distance
        // of 61 moves the maximum from 60 to 120, and a distance of 130 needs two calls.
        if (currentDistance > yAxisMax) {
            yAxisMax += 60
            chartOptions.yAxis.get(1).setMax(yAxisMax)
        }

        // Both series get a single point at the origin, on the first call only.
        if (isFirstSample) {
            val cadencePoint = DataPoint().apply {
                setX(0)
                setY(0)
            }
            cadenceSeries.addPoint(cadencePoint)

            val powerPoint = DataPoint().apply {
                setX(0)
                setY(0)
            }
            powerSeries.addPoint(powerPoint)

            isFirstSample = false
        }

        val elevationPoint = DataPoint().apply {
            setX(timestamp)
            setY(currentWatts)
            setDataLabels(TooltipOptions())
            dataLabels.setEnabled(true)
            dataLabels.alignCenter()
            dataLabels.setPadding(7)
        }
        val cadencePoint = DataPoint().apply {
            setX(timestamp)
            setY(currentWatts)
        }

        val distancePoint = DataPoint().apply {
            setX(timestamp)
            setY(currentDistance)
        }

        // Once the timestamp passes sampleInterval seconds (240, or 120 on tablets), each new
        // point pushes out the oldest, so series 0 and 1 keep a fixed length. For example, 241000
        // ms gives 241 > 240.
        if (timestamp / 1000 > sampleInterval) {
            chartOptions.series.get(0).data?.add(distancePoint)
            chartOptions.series.get(0).data?.removeAt(0)

            chartOptions.series.get(1).data?.add(cadencePoint)
            chartOptions.series.get(1).data?.removeAt(0)

            // elevationData always holds the [0, 0] entry seeded in onStart, so get(0) cannot
            // miss. With that entry the value is -10, which does not exceed the initial minimum of
            // -10.
            val lastElevation = elevationData.get(0).get(1) - 10
            if (lastElevation > yAxisMin) {
                yAxisMin += 10
                chartOptions.yAxis.get(1).setMin(yAxisMin)
            }

            chartOptions.xAxis.get(0).setMin(watts)
        } else {
            // Series data can be null before the first point, so the list is created on demand.
            if (chartOptions.series.get(0).data != null) {
                chartOptions.series.get(0).data?.add(distancePoint)
            } else {
                chartOptions.series.get(0).setData(arrayListOf(distancePoint))
            }

            if (chartOptions.series.get(1).data != null) {
                chartOptions.series.get(1).data?.add(cadencePoint)
            } else {
                chartOptions.series.get(1).setData(arrayListOf(cadencePoint))
            }
        }

        // The elevation series is replaced on every call rather than appended to.
        elevationSeries.setData(arrayListOf(timestamp, 0) + elevationPoint)
        // Remembered so the next call can tell whether the slope changed and a new zone must
        // start.
        previousSlopeValue = previousSlope
    }

    /**
     * At most one period change runs at a time. canChangePeriod stays false until SlopeUpdateTask
     * resets it, two seconds later on the UI thread.
     */
    fun startTimers() {
        if (canChangePeriod) {
            canChangePeriod = false
            playManager.markPeriodChange()

            Timer("periodIsChangeable", false).schedule(object : TimerTask() {
                override fun run() {
                    try {
                        // requireActivity throws once the fragment is detached. That exception is
                        // swallowed, so a late timer does nothing.
                        requireActivity().runOnUiThread(SlopeUpdateTask(this@FreeRideFragment))
                    } catch (e: Exception) {
                        AppConstants.logLevel
                    }
                }
            }, 2000L)

            val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
            // The signage is shown only when the "play_settings_signage" preference is off (it
            // defaults to on) and resistanceType is 2. Its 3 s delay puts it after the 2 s slope
            // commit.
            if (!prefs.getBoolean("play_settings_signage", true) && resistanceType == 2) {
                Timer("signageResistance", false).schedule(object : TimerTask() {
                    override fun run() {
                        try {
                            requireActivity().runOnUiThread(SignageResistanceTask(this@FreeRideFragment))
                        } catch (e: Exception) {
                            AppConstants.logLevel
                        }
                    }
                }, 3000L)
            }
        }
    }

    /**
     * Needs signageFragment, which is assigned in onStart. Running this earlier fails on the
     * uninitialised lateinit.
     */
    class SignageResistanceTask(val host: FreeRideFragment) : Runnable {
        override fun run() {
            host.signageFragment.showSignage(
                host.trainingName, host.darkMode, 1.0f
            )
        }
    }

    /**
     * Resistance moves by step × 10 and is clamped to 0..200. The call is ignored when the device
     * level is already at ±20 (treadmill) or ±10 (other trainers) in the requested direction.
     */
    fun changeResistance(step: Float) {
        trainer?.let { t ->
            val limit = if (t.type == ConnectionSource.Type.TYPE_TREADMILL) 20 else 10
            if ((step < 0 && DeviceManager.getInstance().resistanceLevel <= -limit) || (step > 0 && DeviceManager.getInstance().resistanceLevel >= limit)) return

            val old = currentResistance
            currentResistance += (step * 10).toInt()
            if (currentResistance < 0) currentResistance = 0
            else if (currentResistance > 200) currentResistance = 200

            // The device is only told about nonzero steps, so a step of 0 just redraws the bars
            // and the text.
            if (step > 0) DeviceManager.getInstance().increaseResistance() else if (step < 0) DeviceManager.getInstance().decreaseResistance()

            // The display is split across two bars of max 100. The first shows 0..100, and the
            // second shows the part above 100. For example, 130 fills the first bar and puts 30 on
            // the second.
            if (currentResistance <= progressMax) {
                // When the value drops back to 100 or below, the upper bar is animated down to 0.
                // This happens only if it currently reads 5.
                if ((findCachedViewById(R.id.screenTrainingChartsInteractive100To150ProgressBar) as ProgressBar).progress == 5) {
                    ObjectAnimator.ofInt(
                        findCachedViewById(R.id.screenTrainingChartsInteractive100To150ProgressBar) as ProgressBar,
                        "progress",
                        old - progressMax,
                        0
                    ).start()
                }
                ObjectAnimator.ofInt(findCachedViewById(R.id.screenTrainingChartsInteractive50To100ProgressBar) as ProgressBar, "progress", old, currentResistance).start()
            } else {
                // The start value can be negative when crossing 100 upward. For example, going
                // from 95 to 105 animates the upper bar from -5 to 5.
                ObjectAnimator.ofInt(findCachedViewById(R.id.screenTrainingChartsInteractive100To150ProgressBar) as ProgressBar, "progress", old - progressMax, currentResistance - progressMax).start()
            }

            (findCachedViewById(R.id.screenTrainingChartsInteractivePesistanceTextview) as TextView).text = getString(R.string.unit_suffix_percent_with_args, currentResistance)
        }
    }

    fun updateSlopeDisplay() {
        rootView.findViewById<ProgressBar>(R.id.progressBarSlope).progress = currentSlope.toInt()
        val textView = rootView.findViewById<TextView>(R.id.textViewSlope)
        textView.text = currentSlope.toString()
    }

    /**
     * Device callbacks post their view updates through runOnUiThread. They are skipped while the
     * fragment has no activity.
     */
    override fun onElapsedUpdate() {
        totalSeconds = playManager.elapsedMillis / 1000
        activity?.runOnUiThread(ElapsedRunnable(29, this))
    }

    /**
     * Ignored once the fragment is no longer added, so a detached fragment's state is not updated.
     */
    override fun onTrainingStateChanged(state: TrainingStatus.Phase) {
        if (isAdded) {
            trainingState = state
            activity?.runOnUiThread(ScreenStateTask(19, this, state))
        }
    }

    /**
     * Moves to READY_TO_START only when play has not started, is not ending and is not in the
     * lobby. The trainer must be non-null here.
     */
    override fun updateReadyState() {
        if (!playManager.hasStarted) {
            if (!playManager.isEnding) {
                if (playManager.phase != PlayManager.State.IN_LOBBY) {
                    playManager.updatePhase(PlayManager.State.READY_TO_START)

                    if (trainer!!.type != ConnectionSource.Type.TYPE_ROWING_MACHINE) {
                        rootView.findViewById<TextView>(R.id.valueSlopePeriod)!!.setTextColor(
                            slopeColor(currentSlope)
                        )
                        rootView.findViewById<TextView>(R.id.textView150)!!.setTextColor(
                            slopeColor(currentSlope)
                        )
                    }
                }
            }
        }
    }

    override fun restartPlay() {
        rootView.findViewById<ImageButton>(R.id.buttonPauseOrStart)
            .setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_pause_24))

        if (!resumed) {
            resumed = true
        }
        super.restartPlay()
    }

    override fun onStopped() {
        if (isAdded) {
            trainingState = TrainingStatus.Phase.NONE
            activity?.runOnUiThread(StoppedRunnable(22, this))
        }
    }

    /**
     * Only applies for resistanceType 2. The value is clamped to 0..100 before being posted to the
     * UI thread, and it is dropped when there is no trainer.
     */
    override fun onResistanceChanged(value: Int) {
        if (resistanceType == 2) {
            val clamped = if (value < 0) 0 else if (value > 100) 100 else value
            trainer?.let {
                activity?.runOnUiThread(ResistanceRunnable(clamped, 5, this))
            }
        }
    }

    override fun onSpeedChanged(speed: Int) {}
    override fun onClearCache() {}
    override fun onPlayStarted() {}
    override fun onPlayResumed() {}
    override fun onPlayStopped() {}
    override fun onPlayCompleted() {}
    override fun onSignageChanged(signage: Boolean) {}
    override fun onCountdownToggled(isCountdown: Boolean) {
        setCountdownEnabled(isCountdown)
    }
    override fun onPlayStateChanged(state: PlayManager.State?) {
        state.toString()
    }
    override fun onRidePaused() {}

    override fun clearViewCache() {
        viewCache3.clear()
    }

    /**
     * Misses are not cached, so a view absent now is looked up again on the next call.
     */
    override fun findCachedViewById(id: Int): View? {
        var cached = viewCache3[id]
        if (cached == null) {
            cached = getView()?.findViewById(id)
            if (cached == null) {
                return null
            }
            viewCache3[id] = cached
        }
        return cached
    }

    /**
     * The cache is dropped with the view, so a later view is never served stale references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Always ends with saving, whatever save says. Ending without saving goes through
     * endTrainingWithoutSaving.
     */
    override fun endTraining(save: Boolean) {
        super.endTraining(true)
    }

    private fun superEndTraining(save: Boolean) {
        super.endTraining(save)
    }

    /**
     * Order matters here. elevationData is seeded before any sample arrives, the chart is built
     * before initializeTraining, and signageFragment is resolved before either timer can fire.
     */
    override fun onStart() {
        super.onStart()
        updateReadyState()
        trainingSettings = playManager.currentSettings()

        // Tablets use a shorter window: 140000 ms of x range and 120 s before points start
        // scrolling.
        if (resources.getBoolean(R.bool.isTablet)) {
            periodDuration = 140000
            sampleInterval = 120
        }

        // Seeds the first entry that addDataPoint reads with get(0).
        elevationData.add(arrayListOf(0f, 0f))
        seriesData.add(arrayListOf(0, 0))

        applyThemeColors()
        val chartView = rootView.findViewById<HIChartView>(R.id.highchartElevation)
        chartView.setLayerType(View.LAYER_TYPE_NONE, null)

        val chart = ChartType().apply {
            setType("area")
            setBackgroundColor(ColorValue("transparent"))
        }

        val title = TitleOptions().apply {
            setText("")
        }

        val legend = LegendOptions().apply {
            setEnabled(false)
        }

        // Every zoom level uses the same %H:%M:%S label, so elapsed milliseconds always read as a
        // clock. A tick interval of 30000 is 30 s.
        val xAxis = DateTimeXAxis().apply {
            setVisible(true)
            setTickInterval(30000)
            setType("datetime")
            setLabelFormats(TooltipFormatter())

            labelFormats.setMillisecond(XAxisLabels())
            labelFormats.millisecond.setMain("%H:%M:%S")
            labelFormats.setSecond(AxisTimeFormat())
            labelFormats.second.setMain("%H:%M:%S")
            labelFormats.setMinute(ShortLabels())
            labelFormats.minute.setMain("%H:%M:%S")
            labelFormats.setHour(AxisLabelOptions())
            labelFormats.hour.setMain("%H:%M:%S")
            labelFormats.setDay(LabelsConfig(0))
            labelFormats.day.setMain("%H:%M:%S")
            labelFormats.setWeek(LabelsFormat(1))
            labelFormats.week.setMain("%H:%M:%S")
            labelFormats.setMonth(LabelsFormat(0))
            labelFormats.month.setMain("%H:%M:%S")
            labelFormats.setYear(LabelsConfig(1))
            labelFormats.year.setMain("%H:%M:%S")
        }

        UnitsHelper.getInstance()
        val altitudeTitle = if (UnitsHelper.unitSystem == UnitsHelper.UnitSystem.IMPERIAL)
            "${getString(R.string.csv_altitude)} (${getString(R.string.units_altitude_ft)})"
        else
            "${getString(R.string.csv_altitude)} (${getString(R.string.units_altitude_m)})"

        val altitudeAxis = YAxisOptions().apply {
            setVisible(true)
            setOpposite(true)
            setTitle(TitleOptions().apply {
                setText(altitudeTitle)
                setStyle(TitleStyle().apply { setColor(ColorValue("grey")) })
            })
            setGridLineWidth(0.2f)
            setGridLineColor(ColorValue("grey"))
            setLabels(AxisLabelStyle().apply { setStyle(TitleStyle().apply { setColor(ColorValue("grey")) }) })
        }

        val powerTitle = "${getString(R.string.csv_power)} (${getString(R.string.misc_watts)})"
        val powerAxis = YAxisOptions().apply {
            setGridLineWidth(0)
            setVisible(true)

            setTitle(TitleOptions().apply {
                setText(powerTitle)
                setStyle(TitleStyle().apply { setColor(ColorValue("grey")) })
            })
            setLabels(AxisLabelStyle().apply { setStyle(TitleStyle().apply { setColor(ColorValue("grey")) }) })
            setGridLineColor(ColorValue("grey"))
        }

        val seriesOptions = SeriesOptions().apply { setEnabled(false) }
        val tooltip = TooltipOptions().apply { setEnabled(false) }
        val exporting = ExportingOptions().apply { setEnabled(false) }
        val credits = CreditsOptions().apply { setEnabled(false) }
        val navigation = NavigationOptions().apply { setEnabled(false) }
        val legendOpts = ChartLegendOptions()
        legendOpts.setArea(AreaPlotOptions().apply { setFillOpacity(0.5) })

        chartAxis.apply {
            setAxisMarker(AxisMarker())
            axisMarker.setEnabled(false)
        }

        // Y axis indices follow the setYAxis order below: 0 is the power axis and 1 is the
        // altitude axis.
        powerSeries.apply {
            applyLineStyle()
            setYAxisIndex(1)
            setAxisOptions(chartAxis)
            setThreshold(-100)
        }

        elevationSeries.apply {
            setTooltip(tooltip)
            setAxisOptions(chartAxis)
            setLineWidth(2)
            setColor(ColorValue.fromHex("A0A0A0"))
            applyStepStyle()
            setYAxisIndex(0)
            applyAreaStyle()
            setPointLabels(PointLabelOptions().apply { setRadius(0) })
        }

        cadenceSeries.apply {
            applyLineStyle()
            setYAxisIndex(0)
            setAxisOptions(chartAxis)
            setPointLabels(PointLabelOptions().apply { setRadius(0) })
        }

        seriesList.apply {
            add(powerSeries)
            add(cadenceSeries)
            add(elevationSeries)
        }

        chartOptions.apply {
            setSeries(seriesList)
        }

        tooltipConfig.apply {
            setEnabled(false)
        }

        val pointLabels = PointLabelOptions().apply { setRadius(0) }

        // Index 0 is powerSeries. Its zones are the ones addDataPoint extends through
        // chartOptions.series[0].zones.
        seriesList.get(0).apply {
            setPointLabels(pointLabels)
            setTooltip(tooltip)
            setZones(zoneList)
        }
        seriesList.get(1).apply {
            setPointLabels(pointLabels)
            setTooltip(tooltip)
            setColor(ColorValue("grey"))
        }
        seriesList.get(2).apply {
            setPointLabels(pointLabels)
            setTooltip(tooltip)
        }

        chartOptions.apply {
            setChartType(chart)
            setLegend(legend)
            setTitle(title)
            setXAxis(arrayListOf(xAxis))
            setYAxis(arrayListOf(powerAxis, altitudeAxis))
            // Axis 1 starts at yAxisMin..yAxisMax (-10..60), and addDataPoint widens that range in
            // steps.
            yAxis.get(1).setMin(yAxisMin)
            yAxis.get(1).setMax(yAxisMax)
            yAxis.get(0).setMin(0)

            setCredits(credits)
            setNavigation(navigation)
            setChartLegend(legendOpts)
            setExporting(exporting)
            setSeriesOptions(seriesOptions)
        }

        chartView.setOptions(chartOptions)
        chartView.b(ChartCallback(chartOptions))

        // Countdown, ending and completed flags are cleared before initializeTraining runs.
        val player = (requireActivity() as TrainingActivity).playManager
        player.countdownActive = false
        player.isEnding = false
        player.isCompleted = false

        initializeViews()

        super.initializeTraining()

        signageFragment = childFragmentManager.findFragmentById(R.id.signageFragmentLayout) as SignageTrainingFragment

        // resistanceType is resolved from the trainer, and the initial resistance replaces the
        // value computed at construction.
        if (trainer != null) {
            resistanceType = TrainerUtils.resistanceTypeOf(trainer)
            val act = requireActivity() as TrainingActivity
            currentResistance = TrainerUtils.initialResistanceOf(act.rideConfig, null, playManager.currentSettings())
            when (EnumUtils.ordinalOf(resistanceType)) {
                0 -> {
                    hideSlopeWidgets()
                    setResistanceListeners()
                    (findCachedViewById(R.id.screenTrainingChartsInteractiveIncreaseResistanceImageButton) as ImageButton)
                        .setOnClickListener(IncreaseClickListener(this, 0))
                    (findCachedViewById(R.id.screenTrainingChartsInteractiveReduceResistanceImageButton) as ImageButton)
                        .setOnClickListener(DecreaseClickListener(this, 0))
                    (findCachedViewById(R.id.screenTrainingChartsInteractive50To100ProgressBar) as ProgressBar).max = progressMax
                    (findCachedViewById(R.id.screenTrainingChartsInteractive100To150ProgressBar) as ProgressBar).max = progressMax
                    // A step of 0 only draws the starting resistance on the bars, without sending
                    // anything to the device.
                    changeResistance(0f)
                }

                1 -> {
                    DeviceManager.getInstance().refreshResistance()
                    DeviceManager.getInstance().refreshResistance()
                    setResistanceListeners()
                }

                2 -> {
                    hideSlopeWidgets()
                    setResistanceListeners()
                }

                else -> {
                }
            }
        }

        if (trainer != null && trainer.type == ConnectionSource.Type.TYPE_ROWING_MACHINE) {
            rootView.findViewById<ImageButton>(R.id.buttonMoreResistance).visibility = View.GONE
            rootView.findViewById<ImageButton>(R.id.buttonLessResistance).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.entrainementBarreHandicap).visibility =
                View.GONE
            rootView.findViewById<ProgressBar>(R.id.progressBarSlope).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.imageViewSlope).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.textViewSlope).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.textView109).visibility = View.GONE

            hideSlopeWidgets()

            // On a rowing machine with resistanceType 1, the interactive resistance container is
            // shown even though the slope controls are hidden.
            if (resistanceType == 1) {
                rootView.findViewById<ConstraintLayout>(R.id.screenTrainingChartsInteractiveContainer).visibility =
                    View.VISIBLE
            }
        }

        rootView.findViewById<TextView>(R.id.valueSlopePeriod)!!.setTextColor(
            slopeColor(currentSlope)
        )
        rootView.findViewById<TextView>(R.id.textView150)!!.setTextColor(slopeColor(currentSlope))

        val buttonPauseOrStart = rootView.findViewById<ImageButton>(R.id.buttonPauseOrStart)
        buttonPauseOrStart.setOnClickListener(ClickListener2(18, this))

        rootView.findViewById<ImageButton>(R.id.buttonSetting).setOnClickListener(DownloadsClick(18, this))

        DeviceManager.getInstance().setTargetSlope(0f)
        playManager.currentSettings().targetSlope = 0.1f
        trainingState2 = playManager.session
    }

    companion object {
        @JvmStatic
        fun endTrainingWithoutSaving(fragment: FreeRideFragment) {
            fragment.superEndTraining(false)
        }
    }
}
