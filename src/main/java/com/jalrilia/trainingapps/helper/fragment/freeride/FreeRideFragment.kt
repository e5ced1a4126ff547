/*
 * Runs a free-ride training screen: it inflates a layout, builds a chart configuration in onStart,
 * and reacts to playback callbacks by posting runnables to the UI thread. onStart must run after
 * onCreateView because nearly every method reads rootView; it resolves the resistance type of the
 * primary equipment and wires the resistance buttons, progress bars and slope widgets to match.
 * Samples reach addDataPoint, which appends points to the chartOptions series, slides the visible
 * window once the sample interval has passed, and opens or extends slope-coloured zones.
 * startTimers schedules one-shot timers that later refresh the slope widgets and show signage.
 * Views fetched through findCachedViewById are kept in a map that onDestroyView clears.
 */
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
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.highsoft.highcharts.core.HIChartView
import com.jalrilia.trainingapps.helper.activity.play.PlaybackCallbacks
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper.PlayMessage
import com.jalrilia.trainingapps.helper.activity.play.ResistanceUtils
import com.jalrilia.trainingapps.helper.activity.play.SignageTrainingFragment
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment
import java.util.Timer
import java.util.TimerTask
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.AreaSeries
import unnamed.AxisLabels
import unnamed.EnabledFlagModel
import unnamed.WrapperHoverProperty
import unnamed.PlotOptions
import unnamed.ChartOptions
import unnamed.ContainerStyle
import unnamed.ClickListener2
import unnamed.ChartTooltip
import unnamed.ReedSolomonBlockDecoder
import com.jalrilia.equipment.Equipment2
import unnamed.EnabledStateWrapper
import unnamed.Point3DModel
import unnamed.ChartAxisOptions
import unnamed.DateTimeLabelFormats
import unnamed.DecreaseClickListener
import unnamed.DeviceManager2
import unnamed.DownloadsClick
import unnamed.ElapsedRunnable
import unnamed.ObservableWrapper
import unnamed.IncreaseClickListener
import unnamed.EnabledSetting
import unnamed.LineSeries
import unnamed.ObservableButtonConfig
import unnamed.PlayState
import unnamed.CircleOptions
import com.jalrilia.training.R
import unnamed.ResistanceRunnable
import unnamed.PlayData
import unnamed.ScreenStateTask
import unnamed.ScreenType
import unnamed.SeriesOptions
import unnamed.SplineState
import unnamed.StoppedRunnable
import unnamed.ChartTitle
import unnamed.ChartTextStyle
import unnamed.TooltipOptions
import unnamed.MetricFormatter
import com.jalrilia.metric.UnitType
import unnamed.TimeFormatPreference
import unnamed.AxisOptions
import unnamed.ColorValueModel

class FreeRideFragment : TrainingFragment(), PlaybackCallbacks {

    var isActive: Boolean = true
    /**
     * Only ever set to 9, by SlopeUpdateTask, in the code shown here.
     */
    var frameCounter: Int = 0

    // Vues principales
    lateinit var rootView: View
    val settings = MetricFormatter.getInstance()
    /**
     * Becomes true on the first restartPlay and is never reset in this class.
     */
    var resumed = false

    // Historique des valeurs
    var powerHistory = ArrayList<Int>()
    var cadenceHistory = ArrayList<Int>()
    var heartRateHistory = ArrayList<Int>()

    /**
     * Copied from currentSlope by SlopeUpdateTask. addDataPoint uses it to choose each zone
     * colour.
     */
    var previousSlope = 0f
    /**
     * Starts at -1 so that the first addDataPoint call, with previousSlope still 0, sees a
     * difference and opens the first colour zone.
     */
    var previousSlopeValue = -1f
    /**
     * Read by slopeColor callers, updateSlopeDisplay and SlopeUpdateTask, which commits it to
     * previousSlope and to the training stats.
     */
    var currentSlope = 0f
    /**
     * Whole seconds of play, refreshed on every onTrainingTick.
     */
    var totalSeconds = 0

    /**
     * Assigned in onStart. Any read before onStart throws UninitializedPropertyAccessException.
     */
    lateinit var trainingSettings: PlayData

    var maxPower = 0
    var minPower = 0
    var maxSpeed = 0
    var maxCadence = 0

    var slopeOffset = 0f

    var minSpeed = 0
    var minCadence = 0
    var maxHeartRate = 0

    /**
     * Looked up in onStart from the child fragment manager. SignageResistanceTask dereferences it
     * when its timer fires.
     */
    lateinit var signageFragment: SignageTrainingFragment

    /**
     * Read once when the fragment is constructed. It stays null when DeviceManager2 has no primary
     * equipment, and every trainer-dependent branch below checks for that, except addDataPoint.
     */
    val trainer: Equipment2? = DeviceManager2.getInstance().primaryEquipment

    // Enum id of the resistance type, 0 while not yet resolved
    var resistanceType = 0

    /**
     * Shown by SignageResistanceTask as the signage message text.
     */
    var trainingName = ""

    /**
     * Max of each of the two resistance progress bars. In changeResistance, resistance above this
     * value spills into the second bar.
     */
    val progressMax = 100

    var chartOptions: ChartOptions = ChartOptions()

    var totalDistance = 0f
    var currentDistance = 0f
    var currentWatts = 0

    /**
     * Slope colour zones given to series 0 in onStart. addDataPoint drops the oldest entry
     * whenever the size exceeds 20, so after any call it holds at most 21.
     */
    var zoneList = ArrayList<ColorValueModel>()
    /**
     * Seeded with [0, 0] in onStart. addDataPoint reads element 0 index 1 once the window slides,
     * so it must never be empty by then.
     */
    var elevationData = ArrayList<ArrayList<Float>>()
    var seriesData = ArrayList<Any>()
    /**
     * Seconds after which addDataPoint starts sliding the window: 240 by default, 120 on tablets.
     */
    var sampleInterval = 240
    /**
     * Window width in milliseconds, added to the watts argument to set the x-axis max: 180000 by
     * default, 140000 on tablets.
     */
    var periodDuration = 180000
    /**
     * Makes addDataPoint add a single (0, 0) origin point to the power and cadence series on its
     * first call.
     */
    var isFirstSample = true
    /**
     * One states object shared by all three series, so disabling hover here applies to each of
     * them.
     */
    val chartAxis = WrapperHoverProperty()
    val powerSeries = LineSeries()
    val cadenceSeries = SplineState()
    val elevationSeries = AreaSeries()
    /**
     * Order fixed in onStart as power, cadence, elevation. addDataPoint addresses
     * chartOptions.series by these indexes.
     */
    val seriesList = ArrayList<SeriesOptions>()
    val tooltipConfig = TooltipOptions()
    /**
     * Upper bound of y-axis 1. It is raised in steps of 60 as currentDistance grows.
     */
    var yAxisMax = 60
    /**
     * Lower bound of y-axis 1. It is raised in steps of 10 when the reference elevation exceeds
     * it.
     */
    var yAxisMin = -10
    var elapsedSeconds = 0
    var trainingDuration = 0
    /**
     * Gate for startTimers. It is cleared when timers start and set back by SlopeUpdateTask about
     * 2 s later, so a second call inside that window does nothing.
     */
    var canChangePeriod = true
    /**
     * Set by applyThemeColors and passed to the signage message.
     */
    var darkMode = false
    var dialog: AlertDialog? = null
    var trainingState2: PlayData? = null

    /**
     * Initial value from the equipment level offset. Treadmills use offset*5+50 and other trainers
     * (offset+5)*10, so an offset of 2 gives 60 or 70. With no trainer the value is 50. onStart
     * overwrites it when a trainer exists.
     */
    var currentResistance = if (trainer != null) {
        if (trainer.type == Equipment2.EquipmentType2.TYPE_TREADMILL) (trainer.levelOffset * 5 + 50).toInt() else ((trainer.levelOffset + 5) * 10).toInt()
    } else {
        50
    }

    // Cache of views looked up by id
    val viewCache3 = LinkedHashMap<Int, View>()

    /**
     * Keeps the inflated view in rootView, which later methods use directly instead of getView().
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        this.rootView = inflater.inflate(R.layout.free_ride_fragment, container, false)
        return rootView
    }

    override fun onDestroy() {
        // Releases the chart view before the fragment itself is destroyed.
        rootView.findViewById<HIChartView>(R.id.highchartElevation).destroy()
        super.onDestroy()
    }

    override fun onResume() {
        AnalyticsTracker.trackScreen(requireContext(), ScreenType.FREE_RIDE)
        super.onResume()
    }

    /**
     * Integer mean with truncating division, so [100, 101] gives 100. An empty list throws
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
     * Reads the "freeRideDarkMode" preference, which defaults to false. Dark mode pairs white text
     * with the toolbar-coloured background, and light mode reverses the two. It also swaps the
     * gauge mask drawable and records the choice in darkMode for the signage.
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
     * Posted to the UI thread by startTimers about 2 s after the period changes. It commits the
     * current slope as previousSlope, so the next addDataPoint can open a zone in the new colour,
     * and it re-opens canChangePeriod.
     */
    class SlopeUpdateTask(val host: FreeRideFragment) : Runnable {
        override fun run() {
            host.apply {
                previousSlope = currentSlope
                // Integer division truncates, so 2999 ms becomes 2 s.
                elapsedSeconds = playManager.elapsedMillis / 1000
                trainingDuration = playManager.getTrainingStats().elapsedSeconds.toInt()
                canChangePeriod = true
                // Pushes the committed slope into the shared training stats.
                playManager.getTrainingStats().slope = currentSlope

                // The slope is shown truncated toward zero, so 3.7 displays as 3.
                rootView.findViewById<TextView>(R.id.valueSlopePeriod)!!.text =
                    currentSlope.toInt().toString()
                rootView.findViewById<TextView>(R.id.valueSlopePeriod)!!.setTextColor(slopeColor(currentSlope))
                rootView.findViewById<TextView>(R.id.textView150)!!.setTextColor(slopeColor(currentSlope))
                frameCounter = 9
            }
        }
    }

    /**
     * Maps a slope to a colour band: up to -2 is blue, up to 2 green, up to 5 yellow, up to 8
     * orange, anything higher red. For example, 3.5 gives yellow. A rowing machine always gets
     * blue, whatever the slope.
     */
    fun slopeColor(slope: Float): Int = resources.getColor(
        if (slope <= -2f || trainer?.type == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) R.color.blueSlopeDifficulty else when {
            slope <= 2f -> R.color.greenSlopeDifficulty
            slope <= 5f -> R.color.yellowSlopeDifficulty
            slope <= 8f -> R.color.orangeSlopeDifficulty
            else -> R.color.redSlopeDifficulty
        }
    )

    /**
     * Hides the difficulty icon, the gauge mask, the resistance percentage and the non-interactive
     * resistance bar.
     */
    fun hideSlopeWidgets() {
        rootView.findViewById<ImageView>(R.id.freeRideDifficultyTypeIconImageView)!!.visibility =
            View.GONE
        rootView.findViewById<ImageView>(R.id.imageViewBanana)!!.visibility = View.GONE
        rootView.findViewById<TextView>(R.id.screenTrainingChartsPercentResistanceFreeRide)!!.visibility =
            View.GONE
        rootView.findViewById<ProgressBar>(R.id.freeRideResistanceNoInteractiveProgressBar)!!.visibility =
            View.GONE
    }

    /**
     * Attaches the increase and decrease listeners, each built with 1, to the two main resistance
     * buttons.
     */
    fun setResistanceListeners() {
        rootView.findViewById<ImageButton>(R.id.buttonMoreResistance)
            .setOnClickListener(IncreaseClickListener(this, 1))
        rootView.findViewById<ImageButton>(R.id.buttonLessResistance)
            .setOnClickListener(DecreaseClickListener(this, 1))
    }

    /**
     * Expects the timestamp in milliseconds and compares timestamp/1000 with sampleInterval. The
     * watts argument positions the x-axis window: the max becomes periodDuration + watts, and once
     * sliding the min becomes watts. For example, 180000 + 5000 gives a max of 185000. The trainer
     * must be non-null because it is dereferenced with !!.
     */
    fun addDataPoint(timestamp: Int, watts: Int) {
        // Caps the zone list before any new zone is added.
        if (zoneList.size > 20) zoneList.removeAt(0)

        if (trainer!!.type != Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
            // A new colour zone starts whenever the slope changed since the last point
            if (previousSlopeValue != previousSlope) {
                // The zone boundary is this timestamp, and its colour follows previousSlope using
                // the same thresholds as slopeColor.
                val zoneData = ColorValueModel().apply {
                    setValue(timestamp)
                    setColor(
                        when {
                            previousSlope <= -2f -> ReedSolomonBlockDecoder.fromPrefixed("106DBE")
                            previousSlope <= 2f -> ReedSolomonBlockDecoder.fromPrefixed("18AE56")
                            previousSlope <= 5f -> ReedSolomonBlockDecoder.fromPrefixed("FFFF37")
                            previousSlope <= 8f -> ReedSolomonBlockDecoder.fromPrefixed("FFBC11")
                            else -> ReedSolomonBlockDecoder.fromPrefixed("FF0A13")
                        }
                    )
                }
                zoneList.add(zoneData)
            } else {
                // With an unchanged slope, the last zone is stretched to this timestamp instead.
                // With an empty zone list the index is -1, and the exception is caught and logged.
                try {
                    chartOptions.series.get(0).zones.get(zoneList.size - 1).setValue(timestamp)
                } catch (ex: Exception) {
                    Log.e("freeridefragment", "updateLastZone: Erreur zones", ex)
                }
            }
        }

        chartOptions.xAxis.get(0).setMax(periodDuration + watts)

        // Raises the bound at most one step per call. For example, a distance of 130 against a max
        // of 120 moves the max to 180.
        if (currentDistance > yAxisMax) {
            yAxisMax += 60
            chartOptions.yAxis.get(1).setMax(yAxisMax)
        }

        // The origin points go into the cadenceSeries and powerSeries objects, not into
        // chartOptions series data.
        if (isFirstSample) {
            val cadencePoint = Point3DModel().apply {
                setX(0)
                setY(0)
            }
            cadenceSeries.addPoint(cadencePoint)

            val powerPoint = Point3DModel().apply {
                setX(0)
                setY(0)
            }
            powerSeries.addPoint(powerPoint)

            isFirstSample = false
        }

        // The elevation point carries centred data labels with padding 7, and its y value is
        // currentWatts.
        val elevationPoint = Point3DModel().apply {
            setX(timestamp)
            setY(currentWatts)
            setDataLabels(TooltipOptions())
            dataLabels.setEnabled(true)
            dataLabels.alignCenter()
            dataLabels.setPadding(7)
        }
        val cadencePoint = Point3DModel().apply {
            setX(timestamp)
            setY(currentWatts)
        }

        val distancePoint = Point3DModel().apply {
            setX(timestamp)
            setY(currentDistance)
        }

        // Past the sample interval, each series gains one point and loses its oldest, so the point
        // count stays constant. On a phone, 241000 ms gives 241 > 240 and slides, while 240999 ms
        // gives 240 and only appends.
        if (timestamp / 1000 > sampleInterval) {
            chartOptions.series.get(0).data?.add(distancePoint)
            chartOptions.series.get(0).data?.removeAt(0)

            chartOptions.series.get(1).data?.add(cadencePoint)
            chartOptions.series.get(1).data?.removeAt(0)

            // With elevationData still at its seeded [0, 0], this yields -10, which does not
            // exceed the initial yAxisMin of -10, so the bound stays.
            val lastElevation = elevationData.get(0).get(1) - 10
            if (lastElevation > yAxisMin) {
                yAxisMin += 10
                chartOptions.yAxis.get(1).setMin(yAxisMin)
            }

            chartOptions.xAxis.get(0).setMin(watts)
        } else {
            // Before sliding, points are only appended, and a series with no data list yet gets a
            // new one holding the point.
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

        // Replaces the elevation series data on every call with the timestamp, 0 and the labelled
        // point.
        elevationSeries.setData(ArrayList(arrayListOf<Any>(timestamp, 0) + elevationPoint))
        // Remembered so the next call can tell whether the slope changed in between.
        previousSlopeValue = previousSlope
    }

    /**
     * Counts a new lap and schedules the delayed follow-ups only while canChangePeriod is true.
     */
    fun startTimers() {
        if (canChangePeriod) {
            canChangePeriod = false
            playManager.lapCount++

            val periodTimer = Timer("periodIsChangeable", false)
            periodTimer.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        requireActivity().runOnUiThread(SlopeUpdateTask(this@FreeRideFragment))
                    } catch (e: Exception) {
                        AppLogger.d(e, "periodIsChangeable")
                    }
                    periodTimer.cancel()
                }
            }, 2000L)

            val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
            // Signage is scheduled 3 s later only when the "play_settings_signage" preference is
            // false and the resistance type is 2.
            if (!prefs.getBoolean("play_settings_signage", true) && resistanceType == 2) {
                val signageTimer = Timer("signageResistance", false)
                signageTimer.schedule(object : TimerTask() {
                    override fun run() {
                        try {
                            requireActivity().runOnUiThread(SignageResistanceTask(this@FreeRideFragment))
                        } catch (e: Exception) {
                            AppLogger.d(e, "signageResistance")
                        }
                        signageTimer.cancel()
                    }
                }, 3000L)
            }
        }
    }

    /**
     * Shows trainingName through the signage fragment at scale 1.0, using the current theme flag.
     */
    class SignageResistanceTask(val host: FreeRideFragment) : Runnable {
        override fun run() {
            host.signageFragment.showMessageAnimated(
                host.trainingName, host.darkMode, 1.0f
            )
        }
    }

    /**
     * Moves currentResistance by step*10 and clamps it to 0..200. It returns early, changing
     * nothing, when the device level offset already sits at the limit in the requested direction:
     * ±20 for treadmills and ±10 for other trainers. A step of 0, as used by onStart, sends
     * nothing to the device and only redraws the bars and text.
     */
    fun changeResistance(step: Float) {
        trainer?.let { t ->
            val limit = if (t.type == Equipment2.EquipmentType2.TYPE_TREADMILL) 20 else 10
            if ((step < 0 && DeviceManager2.getInstance().levelOffset <= -limit) || (step > 0 && DeviceManager2.getInstance().levelOffset >= limit)) return

            val old = currentResistance
            currentResistance += (step * 10).toInt()
            if (currentResistance < 0) currentResistance = 0
            else if (currentResistance > 200) currentResistance = 200

            // Only the sign of step reaches the device: one increase or decrease call per
            // invocation.
            if (step > 0) DeviceManager2.getInstance().increaseResistance() else if (step < 0) DeviceManager2.getInstance().decreaseResistance()

            // Up to 100, only the first bar animates. If the second bar shows exactly 5, it is
            // first animated from old-100 down to 0. For example, going from 105 to 95 drains the
            // second bar and moves the first from 105 to 95.
            if (currentResistance <= progressMax) {
                if ((findCachedViewById(R.id.screenTrainingChartsInteractive100To150ProgressBar) as ProgressBar).progress == 5) {
                    ObjectAnimator.ofInt(
                        findCachedViewById(R.id.screenTrainingChartsInteractive100To150ProgressBar) as ProgressBar,
                        "progress",
                        old - progressMax,
                        0
                    ).start()
                }
                // Animates the first bar from the previous resistance to the new value.
                ObjectAnimator.ofInt(findCachedViewById(R.id.screenTrainingChartsInteractive50To100ProgressBar) as ProgressBar, "progress", old, currentResistance).start()
            } else {
                (findCachedViewById(R.id.screenTrainingChartsInteractive50To100ProgressBar) as ProgressBar).progress = progressMax
                // Above 100, the first bar is pinned full and the second animates over the excess.
                // For example, going from 95 to 105 animates it from -5 to 5.
                ObjectAnimator.ofInt(findCachedViewById(R.id.screenTrainingChartsInteractive100To150ProgressBar) as ProgressBar, "progress", old - progressMax, currentResistance - progressMax).start()
            }

            (findCachedViewById(R.id.screenTrainingChartsInteractivePesistanceTextview) as TextView).text = getString(R.string.unit_suffix_percent_with_args, currentResistance)
        }
    }

    /**
     * The bar takes the truncated slope while the text shows the full float, so 3.7 gives progress
     * 3 and text "3.7".
     */
    fun updateSlopeDisplay() {
        rootView.findViewById<ProgressBar>(R.id.progressBarSlope).progress = currentSlope.toInt()
        val textView = rootView.findViewById<TextView>(R.id.textViewSlope)
        textView.text = currentSlope.toString()
    }

    /**
     * Called by playback on every tick. It stores whole elapsed seconds and posts the display
     * refresh to the UI thread.
     */
    override fun onTrainingTick() {
        totalSeconds = playManager.elapsedMillis / 1000
        activity?.runOnUiThread(ElapsedRunnable(29, this))
    }

    /**
     * Messages that arrive while the fragment is not added are ignored, so no UI work is posted to
     * a detached fragment.
     */
    override fun onMessageChanged(state: PlayMessage) {
        if (isAdded) {
            trainingState = state
            activity?.runOnUiThread(ScreenStateTask(19, this, state))
        }
    }

    /**
     * Moves to READY_TO_START only when play has not started, is not ending and is not in the
     * lobby. The trainer may be null here.
     */
    override fun onRetry() {
        if (!playManager.isFinished) {
            if (!playManager.isPaused) {
                if (playManager.state != PlayState.IN_LOBBY) {
                    playManager.changeState(PlayState.READY_TO_START)

                    // Rowing machines keep their existing slope text colour, matching slopeColor's
                    // fixed blue for them.
                    if (trainer?.type != Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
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

    /**
     * Switches the play button to the pause icon before delegating.
     */
    override fun restartPlay() {
        rootView.findViewById<ImageButton>(R.id.buttonPauseOrStart)
            .setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_pause_24))

        if (!resumed) {
            resumed = true
        }
        super.restartPlay()
    }

    /**
     * Resets the message state and posts the stopped-state UI work, but only while the fragment is
     * added.
     */
    override fun onSessionStop() {
        if (isAdded) {
            trainingState = PlayMessage.NONE
            activity?.runOnUiThread(StoppedRunnable(22, this))
        }
    }

    /**
     * Only for resistance type 2 with a trainer present. The value is clamped to 0..100, so -3
     * becomes 0 and 140 becomes 100, before being posted to the UI thread.
     */
    override fun onProgress(value: Int) {
        if (resistanceType == 2) {
            val clamped = if (value < 0) 0 else if (value > 100) 100 else value
            trainer?.let {
                activity?.runOnUiThread(ResistanceRunnable(clamped, 5, this))
            }
        }
    }

    override fun onRoundChanged(speed: Int) {}
    override fun onLobbyEntered() {}
    override fun onResumeRequested() {}
    override fun onSessionStart() {}
    override fun onReady() {}
    override fun onStopRequested() {}
    override fun onPlayFinished() {}
    override fun onVisibilityChanged2(signage: Boolean) {}
    /**
     * Forwards the countdown flag to the base class handling.
     */
    override fun onPlayPaused(isCountdown: Boolean) {
        toggleCountdown(isCountdown)
    }
    override fun onStateChanged(state: PlayState?) {
        state.toString()
    }
    override fun onPaused() {}

    fun clearViewCache() {
        viewCache3.clear()
    }

    /**
     * A hit returns the cached view. A miss searches getView() and caches only a non-null result,
     * so an absent view is looked up again on the next call. It returns null before the view
     * exists or after it is gone, and callers that cast with `as` then throw.
     */
    fun findCachedViewById(id: Int): View? {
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
     * Emptying the cache after the hierarchy is destroyed keeps later lookups from returning views
     * of the old layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Always passes true to the base class, whatever value was requested.
     */
    override fun finishIfStopped(save: Boolean) {
        super.finishIfStopped(true)
    }

    /**
     * Gives the companion a path to the base implementation with the caller's flag, skipping the
     * override above.
     */
    private fun superEndTraining(save: Boolean) {
        super.finishIfStopped(save)
    }

    /**
     * Order matters here. onRetry runs before the stats are read, and the chart is built before
     * player flags are reset and restoreResume runs. The signage fragment and resistance setup
     * follow, then the rowing-machine adjustments, button listeners and slope reset.
     */
    override fun onStart() {
        super.onStart()
        onRetry()
        trainingSettings = playManager.getTrainingStats()

        // Tablets get a shorter window and start sliding after half the default sample interval.
        if (resources.getBoolean(R.bool.isTablet)) {
            periodDuration = 140000
            sampleInterval = 120
        }

        // These seed entries must exist before addDataPoint slides the window, because it reads
        // elevationData element 0 directly.
        elevationData.add(arrayListOf(0f, 0f))
        seriesData.add(arrayListOf(0, 0))

        applyThemeColors()
        val chartView = rootView.findViewById<HIChartView>(R.id.highchartElevation)
        // Turns off the hardware or software layer on the chart view.
        chartView.setLayerType(View.LAYER_TYPE_NONE, null)

        val chart = ContainerStyle().apply {
            setType("area")
            setBackgroundColor(ReedSolomonBlockDecoder("transparent"))
        }

        val title = ChartTitle().apply {
            setText("")
        }

        val legend = EnabledSetting().apply {
            resetEnabled(false)
        }

        // The x-axis is a datetime axis, with every label format level from millisecond to year
        // filled with its default.
        val xAxis = ChartAxisOptions().apply {
            setVisible(true)
            setTickIntervalDefault()
            setDateTimeType("datetime")
            setDateTimeLabelFormats(DateTimeLabelFormats())

            dateTimeLabelFormats.setMillisecond(TimeFormatPreference())
            dateTimeLabelFormats.millisecond.applyDefaultFormat()
            dateTimeLabelFormats.setSecond(TimeFormatPreference())
            dateTimeLabelFormats.second.applyDefaultFormat()
            dateTimeLabelFormats.setMinute(TimeFormatPreference())
            dateTimeLabelFormats.minute.applyDefaultFormat()
            dateTimeLabelFormats.setHour(TimeFormatPreference())
            dateTimeLabelFormats.hour.applyDefaultFormat()
            dateTimeLabelFormats.setDay(TimeFormatPreference())
            dateTimeLabelFormats.day.applyDefaultFormat()
            dateTimeLabelFormats.setWeek(TimeFormatPreference())
            dateTimeLabelFormats.week.applyDefaultFormat()
            dateTimeLabelFormats.setMonth(TimeFormatPreference())
            dateTimeLabelFormats.month.applyDefaultFormat()
            dateTimeLabelFormats.setYear(TimeFormatPreference())
            dateTimeLabelFormats.year.applyDefaultFormat()
        }

        MetricFormatter.getInstance()
        // The altitude axis title carries feet for imperial units and metres otherwise.
        val altitudeTitle = if (MetricFormatter.getInstance().unitType == UnitType.IMPERIAL)
            "${getString(R.string.csv_altitude)} (${getString(R.string.units_altitude_ft)})"
        else
            "${getString(R.string.csv_altitude)} (${getString(R.string.units_altitude_m)})"

        // Becomes y-axis index 1, drawn on the opposite side with a thin grey grid.
        val altitudeAxis = AxisOptions().apply {
            setVisible(true)
            enableOpposite()
            setTitle(ChartTitle().apply {
                setText(altitudeTitle)
                setStyle(ChartTextStyle().apply { setColor(ReedSolomonBlockDecoder("grey")) })
            })
            setGridLineWidth(0.2f)
            setGridLineColor(ReedSolomonBlockDecoder("grey"))
            setLabels(AxisLabels().apply { setStyle(ChartTextStyle().apply { setColor(ReedSolomonBlockDecoder("grey")) }) })
        }

        val powerTitle = "${getString(R.string.csv_power)} (${getString(R.string.misc_watts)})"
        // Becomes y-axis index 0, with no grid lines and a minimum of 0 set below.
        val powerAxis = AxisOptions().apply {
            setGridLineWidth(0)
            setVisible(true)

            setTitle(ChartTitle().apply {
                setText(powerTitle)
                setStyle(ChartTextStyle().apply { setColor(ReedSolomonBlockDecoder("grey")) })
            })
            setLabels(AxisLabels().apply { setStyle(ChartTextStyle().apply { setColor(ReedSolomonBlockDecoder("grey")) }) })
            setGridLineColor(ReedSolomonBlockDecoder("grey"))
        }

        // Tooltips, exporting, credits and navigation are all switched off, and area fills use 0.5
        // opacity.
        val seriesOptions = ChartTooltip().apply { setEnabled(false) }
        val tooltip = TooltipOptions().apply { setEnabled(false) }
        val exporting = ObservableWrapper().apply { disableAndNotify(false) }
        val credits = EnabledStateWrapper().apply { disable(false) }
        val navigation = ObservableButtonConfig().apply { setEnabled(false) }
        val legendOpts = PlotOptions()
        legendOpts.setArea(AreaSeries().apply { setFillOpacity(0.5) })

        chartAxis.apply {
            setHoverState(EnabledFlagModel())
            hoverState.reset(false)
        }

        // The power series is bound to y-axis 1, the altitude axis, and the elevation series to
        // y-axis 0.
        powerSeries.apply {
            setZoneAxisX()
            setYAxis(1)
            setStates(chartAxis)
            setThresholdDefault()
        }

        elevationSeries.apply {
            setTooltip(tooltip)
            setStates(chartAxis)
            setLineWidth(2)
            setColor(ReedSolomonBlockDecoder.fromPrefixed("A0A0A0"))
            setStepLeft()
            setYAxis(0)
            useDashStyle()
            setMarker(CircleOptions().apply { setRadius(0) })
        }

        cadenceSeries.apply {
            setZoneAxisX()
            setYAxis(0)
            setStates(chartAxis)
            setMarker(CircleOptions().apply { setRadius(0) })
        }

        // Cleared first so that a repeated onStart does not append the three series a second time.
        seriesList.apply {
            clear()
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

        val pointLabels = CircleOptions().apply { setRadius(0) }

        // Series 0 receives zoneList, which addDataPoint later grows and trims.
        seriesList.get(0).apply {
            setMarker(pointLabels)
            setTooltip(tooltip)
            setZones(zoneList)
        }
        seriesList.get(1).apply {
            setMarker(pointLabels)
            setTooltip(tooltip)
            setColor(ReedSolomonBlockDecoder("grey"))
        }
        seriesList.get(2).apply {
            setMarker(pointLabels)
            setTooltip(tooltip)
        }

        chartOptions.apply {
            setChart(chart)
            setLegend(legend)
            setTitle(title)
            setXAxis(arrayListOf(xAxis))
            setYAxis(arrayListOf(powerAxis, altitudeAxis))
            // Axis 1 starts at -10..60, matching yAxisMin and yAxisMax, which addDataPoint later
            // moves.
            yAxis.get(1).setMin(yAxisMin)
            yAxis.get(1).setMax(yAxisMax)
            yAxis.get(0).setMin(0)

            setCredits(credits)
            setNavigation(navigation)
            setPlotOptions(legendOpts)
            setExporting(exporting)
            setTooltip(seriesOptions)
        }

        // Options are set and then pushed with update, so the view renders this configuration.
        chartView.setOptions(chartOptions)
        chartView.update(chartOptions)

        // Clears the countdown, pause and ready flags on the activity's play manager before
        // resuming.
        val player = (requireActivity() as TrainingActivity).playManager
        player.isCountingDown = false
        player.isPaused = false
        player.isReady = false

        showBitGymPreview()

        super.restoreResume()

        // A missing fragment, or one of another type, makes this cast throw.
        signageFragment = childFragmentManager.findFragmentById(R.id.signageFragmentLayout) as SignageTrainingFragment

        if (trainer != null) {
            // The ordinal picks the branch below. The recomputed resistance replaces the value
            // derived in the initializer.
            resistanceType = ResistanceUtils.resolve(trainer).ordinal
            val act = requireActivity() as TrainingActivity
            currentResistance = ResistanceUtils.computeResistance(act.trainingMode, null, playManager.getTrainingStats())
            when (resistanceType) {
                // Type 0 hides the slope widgets, wires both button pairs and sets both bar maxima
                // to 100. It then calls changeResistance(0f) to draw the current level without
                // changing the device.
                0 -> {
                    hideSlopeWidgets()
                    setResistanceListeners()
                    (findCachedViewById(R.id.screenTrainingChartsInteractiveIncreaseResistanceImageButton) as ImageButton)
                        .setOnClickListener(IncreaseClickListener(this, 0))
                    (findCachedViewById(R.id.screenTrainingChartsInteractiveReduceResistanceImageButton) as ImageButton)
                        .setOnClickListener(DecreaseClickListener(this, 0))
                    (findCachedViewById(R.id.screenTrainingChartsInteractive50To100ProgressBar) as ProgressBar).max = progressMax
                    (findCachedViewById(R.id.screenTrainingChartsInteractive100To150ProgressBar) as ProgressBar).max = progressMax
                    changeResistance(0f)
                }

                // Type 1 keeps the slope widgets visible and refreshes the device resistance
                // before wiring the buttons.
                1 -> {
                    DeviceManager2.getInstance().refreshResistance()
                    DeviceManager2.getInstance().refreshResistance()
                    setResistanceListeners()
                }

                // Type 2 hides the slope widgets. Its updates arrive through onProgress, and its
                // signage through startTimers.
                2 -> {
                    hideSlopeWidgets()
                    setResistanceListeners()
                }

                else -> {
                }
            }
        }

        // Rowing machines lose every slope and resistance-step control. With type 1, the
        // interactive resistance container is shown instead.
        if (trainer != null && trainer.type == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
            rootView.findViewById<ImageButton>(R.id.buttonMoreResistance).visibility = View.GONE
            rootView.findViewById<ImageButton>(R.id.buttonLessResistance).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.entrainementBarreHandicap).visibility =
                View.GONE
            rootView.findViewById<ProgressBar>(R.id.progressBarSlope).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.imageViewSlope).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.textViewSlope).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.textView109).visibility = View.GONE

            hideSlopeWidgets()

            if (resistanceType == 1) {
                rootView.findViewById<ConstraintLayout>(R.id.screenTrainingChartsInteractiveContainer).visibility =
                    View.VISIBLE
            }
        }

        // Colours the slope labels for the starting slope before any timer has run.
        rootView.findViewById<TextView>(R.id.valueSlopePeriod)!!.setTextColor(
            slopeColor(currentSlope)
        )
        rootView.findViewById<TextView>(R.id.textView150)!!.setTextColor(slopeColor(currentSlope))

        val buttonPauseOrStart = rootView.findViewById<ImageButton>(R.id.buttonPauseOrStart)
        buttonPauseOrStart.setOnClickListener(ClickListener2(18, this))

        rootView.findViewById<ImageButton>(R.id.buttonSetting).setOnClickListener(DownloadsClick(18, this))

        // The device slope starts at 0 while the stats record 0.1, and the current play data is
        // kept in trainingState2.
        DeviceManager2.getInstance().setSlope(0f)
        playManager.getTrainingStats().slope = 0.1f
        trainingState2 = playManager.playData
    }

    /**
     * Gives static, Java-callable access to ending the session with save set to false, which the
     * finishIfStopped override does not allow.
     */
    companion object {
        @JvmStatic
        fun endTrainingWithoutSaving(fragment: FreeRideFragment) {
            fragment.superEndTraining(false)
        }
    }
}
