/*
 * Runs the play screen for a structured interval workout: it charts each interval's target,
 * follows the current interval during play, and pushes speed, slope, level or power targets to the
 * primary equipment. onCreate takes the workout from PlaySession, onCreateView inflates the card
 * and reads preferences, and onStart resolves workoutMode before it builds the chart, applies the
 * theme, wires the buttons and sets up the equipment and speech. Each onTargetReceived(value,
 * time) call plots the sample, starts a new interval when currentIntervalIndex has moved, and
 * copies any step-button change from currentSpeed into currentResistance before resending it.
 * sendResistanceUpdate branches on the mode key into immediate or delayed equipment writes, which
 * share the resistanceTimerActive guard and the timers list. onDestroy cancels every timer and
 * releases the countdown sound.
 */
package unnamed

import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.databinding.MergedDataBinderMapper
import com.highsoft.highcharts.core.HIChartView
import com.jalrilia.content.Workout
import com.jalrilia.equipment.Equipment2 as Equipment
import com.jalrilia.metric.UnitType
import com.jalrilia.JalriliaApplication
import com.jalrilia.training.R
import com.jalrilia.training.analytics.ScreenTag
import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.trainingapps.helper.activity.play.PlaybackCallbacks
import com.jalrilia.trainingapps.helper.activity.play.ResistanceUtils
import com.jalrilia.trainingapps.helper.activity.play.SignageTrainingFragment
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Most PlaybackCallbacks hooks are empty here; only message, lobby and pause events do work, and
 * each hands UI changes to the activity's UI thread.
 */
class WorkoutTrainingFragment : TrainingFragment(),
    PlaybackCallbacks {
    /**
     * Set in onTargetReceived to 90 % of the new interval's optimalCadence (truncated to Int
     * first) when one is present; for example, 80 gives 72.0.
     */
    var lowerTarget: Double? = null
    /**
     * Upper partner of lowerTarget at 110 % of the same cadence; for example, 80 gives 88.0.
     */
    var upperTarget: Double? = null
    /**
     * In INC_SPEED mode this holds the interval's secondary value, and sendResistanceUpdate sends
     * it as FEATURE_SPEED, while currentResistance goes to setSlope.
     */
    var intervalTarget: Float = 0.0f
    /**
     * Assigned only by updateResistanceType, and only when primary equipment exists;
     * applyNonInteractiveResistance reads it, so it must be set before that call.
     */
    lateinit var resistanceType: ResistanceUtils.ResistanceType

    /**
     * Added to every interval value before convertSpeed and before zone colours are picked;
     * updateLabels shows it on cadenceText.
     */
    var difficultyOffset = 0
    /**
     * Set by convertSpeed when a target reaches workoutMode.maxValue, at the same moment the third
     * button is greyed.
     */
    var maxReached = false
    /**
     * Set by convertSpeed when a target is zero or below and is floored, at the same moment the
     * first button is greyed.
     */
    var minReached = false
    /**
     * Mirrors the freeRideDarkMode preference as last applied by applyDarkMode.
     */
    var darkMode = false
    var intervalCount = 0
    /**
     * Index into workout.intervalData and into the target bar series; onTargetReceived starts a
     * new interval when this differs from previousInterval.
     */
    var currentIntervalIndex = 0
    /**
     * Starts at -1 so that the first onTargetReceived call always sets up interval 0.
     */
    var previousInterval = -1
    /**
     * Running total, in milliseconds, of the durations of intervals started so far; right after an
     * interval starts it equals that interval's end, so its start is this value minus its
     * duration.
     */
    var elapsedIntervalTime = 0

    /**
     * Seeded from workout.max in setupChart and raised by 20 for FTP; in INC_SPEED mode it is the
     * axis cap that onTargetReceived compares new values against.
     */
    var maxChartValue = 0.0f
    var alertDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Taken from playManager.speechAnnouncer in onStart and muted there until updateResistanceType
     * applies the mute preference.
     */
    @JvmField var speechHelper: ResistanceSpeaker? = null
    /**
     * Set by onPlayPaused so the next announcement is spoken even when the value equals
     * helper.lastAnnounced; both announce methods clear it.
     */
    var speedChangePending = false

    /**
     * Assigned in onCreateView only when a context exists; applyDarkMode and updateLabels read it.
     */
    lateinit var sharedP: SharedPreferences

    /**
     * Resolved from the workout's mode key at the start of onStart; setupChart, convertSpeed and
     * the step methods all read it, so they must run after that.
     */
    lateinit var workoutMode: WorkoutModeConfig

    /**
     * Counts onTargetReceived calls since a user change was noticed; the pending update is sent
     * once it has reached 2.
     */
    var stableCount = 0
    /**
     * Set when onTargetReceived copies a changed currentSpeed into currentResistance, and cleared
     * once the debounced sendResistanceUpdate(false) has gone out.
     */
    var pendingUpdate = false

    /**
     * Makes only the first interval start use sendResistanceUpdate(true), with its countdown and
     * delay; later intervals send at once.
     */
    var firstUpdate = true
    /**
     * Delay in milliseconds between the countdown start and the speed write in the immediate SPEED
     * and INC_SPEED paths.
     */
    val updateDelay = 4000L

    /**
     * Three-second countdown started by startProgressTimer; a new one cancels the previous one,
     * and onDestroy cancels it.
     */
    var progressTimer: CountDownTimer? = null
    /**
     * Every java.util.Timer this class creates is added here so that onDestroy can cancel all of
     * them.
     */
    val timers = ArrayList<Timer>()
    /**
     * Created again on each startProgressTimer call for the countdown tick sound, and released in
     * onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * True for the SIGNAGE app flavor; onCreateView then hides the four step buttons, and
     * setSpeedControlsVisible does nothing.
     */
    var isRestricted = false
    lateinit var signageTrainingFragment: SignageTrainingFragment

    /**
     * Guard shared by the countdown and the one-second signage tasks: while it is true, none of
     * them schedules another. In the code here, only the countdown's onFinish sets it back to
     * false.
     */
    @JvmField var resistanceTimerActive = false

    /**
     * Set in onCreate from PlaySession; when that is null the activity finishes and this stays
     * unset, which the catch in onStart handles.
     */
    lateinit var workout: Workout
    val settings = MetricFormatter.getInstance()

    val powerValues = ArrayList<Int>()
    val speedValues = ArrayList<Int>()
    val inclineValues = ArrayList<Int>()

    /**
     * Whole seconds of play, taken from playManager.elapsedMillis in onTrainingTick; setupChart
     * uses it as the x of its starting points.
     */
    var elapsedSeconds = 0
    /**
     * Holds playManager.playData from onStart.
     */
    @JvmField var trainingSession: PlayData? = null

    /**
     * The active target of the current interval: it is plotted and is what sendResistanceUpdate
     * writes to the equipment. It becomes currentSpeed when the user has stepped the target.
     */
    @JvmField var currentResistance = 0f
    /**
     * The user-adjustable target changed by increaseTarget and decreaseTarget; onTargetReceived
     * resyncs it at each interval start and then copies any difference into currentResistance.
     */
    var currentSpeed = 0f
    /**
     * Incline that the step buttons move together with currentSpeed in INC_SPEED mode, kept
     * between minSecondary and maxSecondary.
     */
    var currentIncline = 0f

    lateinit var binding: ChartCardViewHolder

    /**
     * Manual FTP from the user profile, read in onStart; while it is null, referenceFtp keeps its
     * current value.
     */
    var ftpValue: Int? = null
    /**
     * Watts that equal 100 % in FTP mode; onTargetReceived multiplies percentage targets by it to
     * get a power target.
     */
    var referenceFtp = 125
    var unitLabel: String = ""

    /**
     * Cumulative end times of the intervals in milliseconds; while it is non-empty, setupChart
     * does not rebuild the interval bars.
     */
    val intervalEndTimes = ArrayList<Int>()

    /**
     * Position matters: index 0 is targetSeries, 1 is speedSeries and 2 is resistanceSeries, and
     * later code reaches them only by these indices.
     */
    val chartSeries = ArrayList<SeriesOptions>()
    /**
     * One options object that is reused, so later axis and series changes go to the same instance
     * that was given to the chart view.
     */
    val chartOptions = ChartOptions()

    /**
     * One variwide bar per interval, with x the start in ms, z the width in ms and y the converted
     * target.
     */
    val intervalDataPoints = ArrayList<Point3DModel>()

    /**
     * Used only in INC_SPEED mode, with two points per interval at its start and end x, both at
     * the interval's secondary value.
     */
    val speedChangePointsList = ArrayList<Point3DModel>()

    /**
     * Scratch list that rebuildResultPoints fills and then hands to targetSeries.
     */
    val rebuiltPoints = ArrayList<Point3DModel>()
    /**
     * A zone-coloured bar for each interval that has started, added by onTargetReceived.
     */
    val completedPoints = ArrayList<Point3DModel>()

    val targetSeries = BorderedShape()

    val speedSeries = LineSeries()
    val resistanceSeries = LineSeries()
    /**
     * Tooltip object shared by all three series.
     */
    val timeAxis = TooltipOptions()

    companion object {
        @JvmStatic
        fun average(list: ArrayList<Int>): Int {
            if (list.isEmpty()) return 0
            return list.sum() / list.size
        }

        @JvmStatic
        fun applyNonInteractiveResistance(workoutTrainingFragment: WorkoutTrainingFragment) {
            val context = workoutTrainingFragment.context ?: return
            val preferences = AppPreferences.getPreferences(context)
            if (workoutTrainingFragment.resistanceType == ResistanceUtils.ResistanceType.MANUAL) {
                // Truncates and then clamps to 0..100; for example, 130.7f becomes 130 and then
                // 100.
                val resistanceInt = workoutTrainingFragment.currentResistance.toInt().coerceIn(0, 100)
                val consoleEquipment = workoutTrainingFragment.deviceManager.primaryEquipment
                if (consoleEquipment != null) {
                    workoutTrainingFragment.activity?.runOnUiThread(
                        ResistanceLevelRunnable(consoleEquipment, workoutTrainingFragment, resistanceInt)
                    )
                }
                // The flag is shared with the countdown and signage paths, so an active countdown
                // also stops this timer from being scheduled.
                if (!workoutTrainingFragment.resistanceTimerActive) {
                    workoutTrainingFragment.resistanceTimerActive = true
                    val timer = Timer("signageResistance")
                    timer.schedule(ProgressUpdateTask(workoutTrainingFragment, preferences, context), 1000L)
                    workoutTrainingFragment.timers.add(timer)
                }
            }
        }
    }

    override fun onSessionStart() {
    }

    override fun onSessionStop() {
    }

    override fun onStateChanged(state: PlayState) {
    }

    /**
     * Ignored when the fragment is detached; otherwise the message is handed to
     * AssignPlayerRunnable on the UI thread.
     */
    override fun onMessageChanged(message: PlayMessageHelper.PlayMessage) {
        if (this.isAdded) {
            val activity = this.activity ?: return
            activity.runOnUiThread(AssignPlayerRunnable(this, message))
        }
    }

    override fun onReady() {
    }

    override fun onPaused() {
    }

    override fun onRoundChanged(round: Int) {
    }

    override fun onProgress(progress: Int) {
    }

    /**
     * Acts only when the host is a TrainingActivity, which LobbyRunnable receives.
     */
    override fun onLobbyEntered() {
        if (this.isAdded) {
            val activity = this.activity ?: return
            if (activity is TrainingActivity) activity.runOnUiThread(LobbyRunnable(this, activity))
        }
    }

    override fun onStopRequested() {
    }

    override fun onVisibilityChanged2(visible: Boolean) {
    }

    /**
     * Sets the pending flag first so the resend below announces the target even when it has not
     * changed; the immediate path starts the countdown in SPEED and INC_SPEED modes.
     */
    override fun onPlayPaused(paused: Boolean) {
        speedChangePending = true
        sendResistanceUpdate(true)
        super.onPlayPaused(paused)
    }

    /**
     * Reads the freeRideDarkMode preference and swaps the txt and bkgd_dark_mode colours between
     * text, backgrounds and button filters. onStart calls it after setupChart because setupChart
     * paints speedSeries black, which would overwrite the colour set here.
     */
    fun applyDarkMode() {
        val linePaint = speedSeries
        val borderSeries = targetSeries

        // Both branches touch the same views; a view added to one branch must be added to the
        // other too, or it keeps the previous theme after a switch.
        if (sharedP.getBoolean("freeRideDarkMode", false)) {
            darkMode = true
            binding.detailLayout.setBackgroundResource(R.color.bkgd_dark_mode)

            TextColorBinder.applyTextColor(this, R.color.txt, binding.endText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.bodyText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.captionText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.badgeText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.hintText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.footerText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.headerText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.startText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.heartRateText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.tagText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.scaleText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.stepText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.minText)

            binding.fourthButton.setColorFilter(resources.getColor(R.color.txt))
            binding.secondButton.setColorFilter(resources.getColor(R.color.txt))

            binding.containerLayout.background = resources.getDrawable(R.drawable.container_dark_mode)
            binding.durationText.background = resources.getDrawable(R.color.bkgd_dark_mode)

            TextColorBinder.applyTextColor(this, R.color.txt, binding.durationText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.offsetText)
            TextColorBinder.applyTextColor(this, R.color.txt, binding.labelText)

            binding.timeText.setTextColor(resources.getColor(R.color.txt))

            // In dark mode the bar border and the incline line get opposite colours to the light
            // branch below.
            borderSeries.setBorderColor(ReedSolomonBlockDecoder("black"))
            linePaint.setColor(ReedSolomonBlockDecoder("white"))

            TextColorBinder.applyTextColor(this, R.color.txt, binding.titleText)

            binding.imageView.setImageDrawable(resources.getDrawable(R.drawable.session_cover_dark_mode))
        } else {
            darkMode = false
            binding.detailLayout.setBackgroundResource(R.color.txt)

            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.endText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.bodyText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.captionText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.badgeText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.hintText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.footerText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.headerText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.startText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.heartRateText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.tagText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.scaleText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.stepText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.minText)

            binding.fourthButton.setColorFilter(resources.getColor(R.color.bkgd_dark_mode))
            binding.secondButton.setColorFilter(resources.getColor(R.color.bkgd_dark_mode))

            binding.containerLayout.background = resources.getDrawable(R.drawable.container)
            binding.durationText.background = resources.getDrawable(R.color.txt)

            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.durationText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.offsetText)
            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.labelText)

            binding.timeText.setTextColor(resources.getColor(R.color.bkgd_dark_mode))

            borderSeries.setBorderColor(ReedSolomonBlockDecoder("white"))
            linePaint.setColor(ReedSolomonBlockDecoder("black"))

            binding.imageView.setImageDrawable(resources.getDrawable(R.drawable.session_cover))

            TextColorBinder.applyTextColor(this, R.color.bkgd_dark_mode, binding.titleText)
        }
    }

    /**
     * Shows the FTP value only in FTP mode with a known FTP, and then also copies it into
     * referenceFtp; otherwise the views and referenceFtp are left as they are.
     */
    fun showFtpValue() {
        val workoutMode: WorkoutModeConfig? = workout.workoutMode
        if (workoutMode?.key == WorkoutModeConfig.FTP.key) {
            val ftp: Int? = ftpValue
            if (ftp != null) {
                referenceFtp = ftp
                binding.ftpValue.visibility = View.VISIBLE
                binding.ftpText.visibility = View.VISIBLE
                binding.ftpText.text = referenceFtp.toString()
                val tree = AppLog.tree
                tree.tag("ALEXFTP")
                tree.debug("ftp : $referenceFtp")
            }
        }
    }

    /**
     * Looks up the zone colour for the value, drops its alpha byte with the 0xFFFFFF mask and
     * builds a colour from the six-digit upper-case hex; for example, 0xFF4CAF50 becomes 4CAF50.
     * Without a context it returns black.
     */
    fun getZoneColor(value: Int): ReedSolomonBlockDecoder {
        val context = context ?: return ReedSolomonBlockDecoder("black")
        val rgb = context.getColor(workoutMode.zoneFor(value).colorRes) and 0xFFFFFF
        val hex = String.format("%06X", rgb)
        return ReedSolomonBlockDecoder.fromPrefixed(hex)
    }

    /**
     * Same zone lookup and six-digit hex format as getZoneColor, used for the plain interval bars,
     * while started intervals use getZoneColor.
     */
    fun getZoneColorFaded(value: Int): ReedSolomonBlockDecoder {
        val context = context ?: return ReedSolomonBlockDecoder("black")
        val rgba = ColorUtils.setAlphaComponent(context.getColor(workoutMode.zoneFor(value).colorRes), 127)
        val rgb = rgba and 0xFFFFFF
        val hex = String.format("%06X", rgb)
        return ReedSolomonBlockDecoder.fromPrefixed(hex)
    }

    /**
     * Adds the offset and then picks one of three cases. A sum of zero or below returns 5 % of
     * maxValue (for example, maxValue 20 gives 1.0). A sum at or above maxValue returns the sum
     * unconverted. Any other sum is converted between speed units. Both bounds also grey a step
     * button, so this needs the view binding.
     */
    fun convertSpeed(value: Int, offset: Int): Number {
        val result = value + offset
        val workoutMode = workoutMode
        return if (result <= 0) {
            val minSpeed = workoutMode.maxValue * 0.05
            minReached = true
            binding.firstButton.setColorFilter(resources.getColor(R.color.btn_off))
            minSpeed
        } else if (result >= workoutMode.maxValue) {
            maxReached = true
            binding.thirdButton.setColorFilter(resources.getColor(R.color.btn_off))
            result
        } else {
            when {
                // A km/h workout shown in non-metric units is scaled to mph as a Double; for
                // example, 10 becomes 6.21371.
                workout.unitSpeedName == "kmh" && MetricFormatter.getInstance().unitType != UnitType.METRIC -> result.toDouble() * 0.621371
                workout.unitSpeedName == "mph" -> {
                    if (MetricFormatter.getInstance().unitType == UnitType.IMPERIAL) {
                        result
                    } else {
                        // Converts mph targets to km/h and rounds with Math.round. For
                        // example, 10 × 1.609344 = 16.09 gives 16.
                        Math.round((result * 1.609344).toFloat())
                    }
                }

                else -> result
            }
        }
    }

    fun hideControls() {
        // Hides the progress bar, cover image, title and bottom bar; called for non-interactive
        // equipment and for the slope and incline modes.
        binding.progressBar.visibility = View.GONE
        binding.imageView.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
    }

    fun setSpeedControlsVisible(visible: Boolean) {
        // On the signage flavor the buttons stay hidden as onCreateView left them.
        if (isRestricted) return

        // The pairs are exclusive: true shows the first and third buttons, and false shows the
        // second and fourth.
        if (visible) {
            binding.firstButton.visibility = View.VISIBLE
            binding.thirdButton.visibility = View.VISIBLE
            binding.secondButton.visibility = View.INVISIBLE
            binding.fourthButton.visibility = View.INVISIBLE
        } else {
            binding.firstButton.visibility = View.INVISIBLE
            binding.thirdButton.visibility = View.INVISIBLE
            binding.secondButton.visibility = View.VISIBLE
            binding.fourthButton.visibility = View.VISIBLE
        }
    }

    fun setupChart() {
        val view: HIChartView = binding.chartView
        // The variwide plugin is what lets each target bar take its width from z, the interval
        // duration in ms.
        view.plugins = ArrayList(listOf("variwide"))
        val rootStyle = ContainerStyle().apply {
            setBackgroundColor(ReedSolomonBlockDecoder("transparent"))
        }
        val title = ChartTitle().apply { setText("") }
        val legend = EnabledSetting().apply { resetEnabled(false) }
        val marker = CircleOptions().apply { setEnabled(false) }

        // A null workout max gives 0; only INC_SPEED uses this as the axis cap.
        maxChartValue = workout.max ?: 0f

        val xAxis = ChartAxisOptions().apply {
            setVisible(true)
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
            setLineColor(ReedSolomonBlockDecoder("grey"))
        }

        val modeKey = workout.workoutMode?.key
        // The primary axis title depends on the mode key: the WATTS key is shown upper-cased,
        // SPEED shows the speed unit, INC_SPEED shows speed with its unit, and any other key shows
        // the upper-cased key with a percent sign.
        val yAxisTitle = if (modeKey == null) "" else when (modeKey) {
            WorkoutModeConfig.WATTS.key -> modeKey.uppercase()
            WorkoutModeConfig.SPEED.key -> MetricFormatter.speedUnitLabel(playManager.playData.unitConfig.speedUnit)
            WorkoutModeConfig.INC_SPEED.key -> "${getString(R.string.title_speed)} (${MetricFormatter.speedUnitLabel(playManager.playData.unitConfig.speedUnit)})"
            else -> "${modeKey.uppercase()} (%)"
        }

        val primaryAxis = AxisOptions().apply {
            setOffset(1)
            setVisible(true)
            enableOpposite()
            setTitle(ChartTitle().apply {
                setText(yAxisTitle)
                setStyle(ChartTextStyle().apply { setColor(ReedSolomonBlockDecoder("grey")) })
            })
            setGridLineColor(ReedSolomonBlockDecoder("grey"))
            setLabels(AxisLabels().apply {
                setStyle(ChartTextStyle().apply { setColor(ReedSolomonBlockDecoder("grey")) })
            })
        }

        // The secondary axis title describes the line series, so it differs from the primary axis
        // title.
        val secondaryTitle = when (workout.workoutMode?.key) {
            WorkoutModeConfig.SLOPE.key, WorkoutModeConfig.SPEED.key -> "${getString(R.string.title_speed)} (${MetricFormatter.speedUnitLabel(playManager.playData.unitConfig.speedUnit)})"
            WorkoutModeConfig.FTP.key -> "${getString(R.string.workout_chart_power)} (%)"
            WorkoutModeConfig.INC_SPEED.key -> "${getString(R.string.title_incline2)} (%)"
            else -> "${getString(R.string.workout_chart_power)} (${getString(R.string.unit_watt)})"
        }
        val secondaryAxis = AxisOptions().apply {
            setOffset(0)
            setVisible(true)
            setTitle(ChartTitle().apply {
                setText(secondaryTitle)
                setStyle(ChartTextStyle().apply { setColor(ReedSolomonBlockDecoder("grey")) })
            })
            setLabels(AxisLabels().apply {
                setStyle(ChartTextStyle().apply { setColor(ReedSolomonBlockDecoder("grey")) })
            })
            setGridLineColor(ReedSolomonBlockDecoder("grey"))
        }

        // Built once: onStart runs this again when the screen comes back, and the bars keep their results.
        if (workout.intervalData != null && intervalEndTimes.isEmpty()) {
            val workoutIntervals = workout.intervalData
            if (workoutIntervals != null) {
                // Time runs in milliseconds; for example, intervals of 60 s and 30 s give bars at
                // x 0 and x 60000 with widths 60000 and 30000, and intervalEndTimes [60000,
                // 90000].
                var time = 0
                for (interval in workoutIntervals) {
                    // An interval without a time is skipped completely: it gets no bar and no end
                    // time, so later bar indices shift against the interval list.
                    val sec = interval.time ?: continue
                    val duration = sec * 1000
                    // In INC_SPEED mode the secondary value is drawn as a flat segment across the
                    // interval, with two points so that onTargetReceived can find it at index 2 ×
                    // interval and 2 × interval + 1.
                    if (workoutMode.key == WorkoutModeConfig.INC_SPEED.key) {
                        val first = Point3DModel().apply {
                            setX(time)
                            setY(interval.valueSecondary ?: 0)
                        }
                        val second = Point3DModel().apply {
                            setX(time + duration)
                            setY(interval.valueSecondary ?: 0)
                        }
                        speedChangePointsList.add(first)
                        speedChangePointsList.add(second)
                    }
                    val point = Point3DModel().apply {
                        setColor(getZoneColorFaded(interval.value ?: 0))
                        setX(time)
                        // Uses the difficultyOffset in force when the chart is built; convertSpeed
                        // may also grey a step button while the bars are built.
                        setY(convertSpeed(interval.value ?: 0, difficultyOffset))
                        setZ(duration)
                    }
                    time += duration
                    intervalEndTimes.add(time)
                    intervalDataPoints.add(point)
                }
            }
        }

        targetSeries.apply {
            setData(intervalDataPoints)
            setThresholdDefault()
            setZIndex(1)
            setTooltip(timeAxis)
            resetBorderWidth()
        }

        resistanceSeries.apply {
            setMarker(marker)
            setTooltip(timeAxis)
            setLineWidth(2)
            setColor(ReedSolomonBlockDecoder("grey"))
            setStepLeft()
            setZIndex(0)
            useDashStyle()
            setAnimation(DurationObservable().apply { resetDuration() })
        }

        speedSeries.apply {
            setThresholdDefault()
            setZIndex(0)
            setColor(ReedSolomonBlockDecoder("black"))
            setTooltip(timeAxis)
            setAnimation(DurationObservable().apply { resetDuration() })
        }

        // In every other mode speedSeries starts without data and later gets the sample points
        // that onTargetReceived appends.
        if (workoutMode.key == WorkoutModeConfig.INC_SPEED.key) speedSeries.setData(speedChangePointsList)

        // Cleared first so a repeated onStart does not add the same three series twice.
        chartSeries.clear()
        chartSeries.apply {
            add(targetSeries)
            add(speedSeries)
            add(resistanceSeries)
        }

        val tooltip = ChartTooltip().apply { setEnabled(false) }
        val exporting = ObservableWrapper().apply { disableAndNotify(false) }
        val navigation = ObservableButtonConfig().apply { setEnabled(false) }
        val credits = EnabledStateWrapper().apply { disable(false) }
        val animation = DurationObservable().apply { resetDuration() }

        // Indices 0, 1 and 2 match targetSeries, speedSeries and resistanceSeries as added above.
        chartSeries.getOrNull(0)?.apply {
            setAnimation(animation)
            setMarker(marker)
        }
        chartSeries.getOrNull(1)?.apply {
            setAnimation(animation)
            setMarker(marker)
        }
        chartSeries.getOrNull(2)?.apply {
            setAnimation(animation)
            setMarker(marker)
        }

        // Applied after maxChartValue was read from the workout, so only the FTP mode cap gets 20
        // more.
        if (workout.workoutMode?.key == WorkoutModeConfig.FTP.key) maxChartValue += 20f

        val options = chartOptions
        options.setChart(rootStyle)
        // Axis index 0 is the secondary axis with offset 0, and index 1 is the primary axis drawn
        // on the opposite side; the index-based setMin and setMax calls depend on this order.
        options.setYAxis(arrayListOf(secondaryAxis, primaryAxis))
        options.yAxis.getOrNull(1)?.setMin(0)
        if (workoutMode.key == WorkoutModeConfig.INC_SPEED.key) {
            options.yAxis.getOrNull(0)?.setMax(maxChartValue)
            options.yAxis.getOrNull(1)?.setMax(maxChartValue)
        }
        options.setXAxis(arrayListOf(xAxis))
        // Adds 10 s of room after the workout end; for example, a 600 s workout gives an x maximum
        // of 610000 ms.
        options.xAxis.getOrNull(0)?.setMax(workout.duration * 1000 + 10000)

        val chartModeKey = workout.workoutMode?.key
        // These modes fix both axes at the mode's maximum value instead of the workout max.
        if (chartModeKey == WorkoutModeConfig.WATTS.key || chartModeKey == WorkoutModeConfig.FTP.key || chartModeKey == WorkoutModeConfig.SPEED.key) {
            options.yAxis.getOrNull(1)?.setMax(workoutMode.maxValue)
            options.yAxis.getOrNull(0)?.setMax(workoutMode.maxValue)
        }

        options.setTooltip(tooltip)
        options.setExporting(exporting)
        options.setNavigation(navigation)
        options.setCredits(credits)
        options.setSeries(chartSeries)
        options.setTitle(title)
        options.setLegend(legend)

        view.setOptions(options)

        // Marker point at (elapsedSeconds, 0); onTargetReceived later replaces it with the live
        // marker.
        val zeroPointSpeed = Point3DModel()
        zeroPointSpeed.setX(elapsedSeconds)
        zeroPointSpeed.setY(0)
        zeroPointSpeed.setMarker(CircleOptions())
        zeroPointSpeed.marker.setEnabled(true)
        zeroPointSpeed.marker.setCircleSymbol()
        zeroPointSpeed.marker.setDefaultRadius()
        // The resistance series holds a plain [x, 0] pair followed by the marker point, the same
        // shape that onTargetReceived writes.
        resistanceSeries.setData(arrayListOf<Any>(arrayListOf(elapsedSeconds, 0), zeroPointSpeed))

        // Outside INC_SPEED, a starting point is added to series 1 when it has a data list;
        // otherwise series 2 gets a list that holds only that point.
        if (workoutMode.key != WorkoutModeConfig.INC_SPEED.key) {
            val zeroPoint = Point3DModel().apply {
                setX(elapsedSeconds)
                setY(0)
            }
            if (options.series.getOrNull(1)?.data != null) {
                options.series.getOrNull(1)?.data?.add(zeroPoint)
            } else {
                options.series.getOrNull(2)?.setData(arrayListOf(zeroPoint))
            }
        }
    }

    fun updateDeviceMode() {
        // BikeTrainerDevice3 equipment is left alone. Any other equipment gets TARGET_POWER for
        // the pma, ftp and watts keys and BRAKE for every other key, including a null key, before
        // setModeDevice is called.
        val consoleEquipment = deviceManager.primaryEquipment
        if (consoleEquipment != null && consoleEquipment !is BikeTrainerDevice3) {
            val mode = when (workout.workoutMode?.key) {
                "pma" -> Equipment.DeviceMode.TARGET_POWER
                "ftp" -> Equipment.DeviceMode.TARGET_POWER
                "watts" -> Equipment.DeviceMode.TARGET_POWER
                else -> Equipment.DeviceMode.BRAKE
            }

            consoleEquipment.setDeviceMode(mode)
            consoleEquipment.setModeDevice()
        }
    }

    /**
     * Without primary equipment it returns before resistanceType is assigned and before the mute
     * preference is applied.
     */
    fun updateResistanceType() {
        val equipment = deviceManager.primaryEquipment ?: return
        resistanceType = ResistanceUtils.resolve(equipment)

        // INTERACTIVE equipment enables interactive mode and unmutes speech; any other type hides
        // the play controls.
        when (resistanceType) {
            ResistanceUtils.ResistanceType.INTERACTIVE -> {
                deviceManager.enableInteractiveMode()
                speechHelper?.setMuted(false)
            }

            else -> hideControls()
        }

        // The stored preference decides the final mute state for every resistance type, and it
        // overrides the unmute above; the default false leaves speech on.
        context?.let {
            val prefs = AppPreferences.getPreferences(it)
            speechHelper?.setMuted(prefs.getBoolean("play_settings_mute_resistance_sound", false))
        }
    }

    /**
     * Upper-cases the mode key onto both labels and then overrides text and visibility per mode,
     * so later blocks win; for example, SPEED ends with the speed unit on unitText and INC_SPEED
     * ends with a percent sign.
     */
    fun updateLabels() {
        binding.unitText.text = workout.workoutMode?.key?.uppercase() ?: ""
        binding.modeText.text = workout.workoutMode?.key?.uppercase() ?: ""

        if (workout.workoutMode?.key == WorkoutModeConfig.WATTS.key) {
            binding.heartRateText.visibility = View.INVISIBLE
            binding.distanceText.visibility = View.INVISIBLE
            binding.timeText.visibility = View.INVISIBLE
        }

        if (workout.workoutMode?.key == WorkoutModeConfig.SLOPE.key || workout.workoutMode?.key == WorkoutModeConfig.RESISTANCE.key || workout.workoutMode?.key == WorkoutModeConfig.INCLINE.key || workout.workoutMode?.key == WorkoutModeConfig.SPEED.key) {
            binding.offsetText.visibility = View.GONE
            binding.distanceText.visibility = View.GONE
            binding.modeText.visibility = View.GONE
            binding.secondaryImage.visibility = View.GONE

            if (workout.workoutMode?.key == WorkoutModeConfig.SLOPE.key || workout.workoutMode?.key == WorkoutModeConfig.INCLINE.key) {
                binding.primaryImage.setImageResource(R.drawable.modifier_slope)
                hideControls()
            }

            if (workout.workoutMode?.key == WorkoutModeConfig.RESISTANCE.key) binding.primaryImage.setImageResource(R.drawable.layer_formme)

            if (workout.workoutMode?.key == WorkoutModeConfig.SPEED.key) {
                binding.timeText.visibility = View.INVISIBLE
                binding.heartRateText.visibility = View.GONE
                binding.maxText.visibility = View.VISIBLE
                binding.maxText.text = MetricFormatter.speedUnitLabel(playManager.playData.unitConfig.speedUnit)
                binding.unitText.text = MetricFormatter.speedUnitLabel(playManager.playData.unitConfig.speedUnit)
            }
        }

        if (workout.workoutMode?.key == WorkoutModeConfig.INC_SPEED.key) {
            binding.primaryImage.setImageResource(R.drawable.modifier_slope)
            binding.distanceText.visibility = View.INVISIBLE
            binding.secondaryText.visibility = View.VISIBLE
            binding.speedUnitText.visibility = View.VISIBLE
            binding.speedUnitText.text = MetricFormatter.speedUnitLabel(playManager.playData.unitConfig.speedUnit)
            binding.distanceText.text = ""
            binding.heartRateText.visibility = View.GONE
            binding.secondaryImage.setImageResource(R.drawable.modifier_incline)
            binding.modeText.text = MetricFormatter.speedUnitLabel(playManager.playData.unitConfig.speedUnit)
            binding.unitText.text = "%"
        }

        // The workoutGlobalDifficultyMode preference chooses which pair of step buttons is shown.
        setSpeedControlsVisible(sharedP.getBoolean("workoutGlobalDifficultyMode", false))
        binding.cadenceText.text = difficultyOffset.toString()
    }

    /**
     * Lowers the target by one step only when the result stays at 0 or above and, in INC_SPEED,
     * the incline stays at or above minSecondary. It never takes a partial step; for example, with
     * step 0.5, a speed of 0.3 stays as it is.
     */
    fun decreaseTarget() {
        val workoutMode: WorkoutModeConfig = this.workoutMode

        if (workoutMode.key == WorkoutModeConfig.INC_SPEED.key) {
            // Speed and incline move by the same step, so each must have room for it on its own.
            if (currentSpeed - workoutMode.step >= 0 && currentIncline - workoutMode.step >= workoutMode.minSecondary) {
                currentSpeed -= workoutMode.step
                currentIncline -= workoutMode.step
                updateTargetDisplay(currentSpeed)
            }
        } else {
            if (currentSpeed - workoutMode.step >= 0) {
                currentSpeed -= workoutMode.step
                updateTargetDisplay(currentSpeed)
            }
        }
    }

    /**
     * Raises the target by a full step when it fits under the maximum, or by 1 otherwise. For
     * example, with maxValue 20 and step 2, a speed of 19 becomes 20. The equipment gets the new
     * value once onTargetReceived sees currentSpeed differ from currentResistance.
     */
    fun increaseTarget() {
        val workoutMode: WorkoutModeConfig = this.workoutMode

        if (workoutMode.key == WorkoutModeConfig.INC_SPEED.key) {
            if (currentSpeed + workoutMode.step <= workoutMode.maxValue
                && currentIncline + workoutMode.step <= workoutMode.maxSecondary
            ) {
                currentSpeed += workoutMode.step
                currentIncline += workoutMode.step
                updateTargetDisplay(currentSpeed)
            } else if (currentSpeed + 1 <= workoutMode.maxValue && currentIncline + 1 <= workoutMode.maxSecondary) {
                currentSpeed += 1f
                currentIncline += 1f
                updateTargetDisplay(currentSpeed)
            }
        } else {
            if (currentSpeed + workoutMode.step <= workoutMode.maxValue) {
                currentSpeed += workoutMode.step
                updateTargetDisplay(currentSpeed)
            } else if (currentSpeed + 1 <= workoutMode.maxValue) {
                currentSpeed += 1f
                updateTargetDisplay(currentSpeed)
            }
        }
    }

    /**
     * SPEED mode shows the Float with its decimals, for example 12.5, while other modes truncate
     * to an Int, which gives 12.
     */
    fun updateTargetDisplay(speed: Float) {
        binding.labelText.text = if (workout.workoutMode?.key == WorkoutModeConfig.SPEED.key) speed.toString()
        else speed.toInt().toString()

        binding.startText.text = when (workout.workoutMode?.key) {
            WorkoutModeConfig.SPEED.key -> speed.toString()
            WorkoutModeConfig.INC_SPEED.key -> speed.toString()
            else -> speed.toInt().toString()
        }

        // In INC_SPEED mode, labelText shows currentSpeed instead of the argument, and the incline
        // goes to two other views.
        if (workout.workoutMode?.key == WorkoutModeConfig.INC_SPEED.key) {
            binding.offsetText.text = currentIncline.toString()
            binding.secondaryText.text = currentIncline.toString()
            binding.labelText.text = currentSpeed.toString()
        }
    }

    fun setClickListeners() {
        // Each button gets its own listener object that holds this fragment; the fifth button's
        // listener also gets index 1.
        binding.fourthButton.setOnClickListener(FourthButtonListener(this))
        binding.secondButton.setOnClickListener(SecondButtonListener(this))
        binding.fifthButton.setOnClickListener(IndexedClickListener(this, 1))
        binding.sixthButton.setOnClickListener(SixthButtonListener(this))
        binding.thirdButton.setOnClickListener(WorkoutCounterClickListener(this))
        binding.firstButton.setOnClickListener(WorkoutCounterClickListener2(this))
    }

    /**
     * Rebuilds the target bars from the y stored on each existing bar, truncated to Int and mapped
     * through convertSpeed with the current offset. It copies x and width, so bar positions stay
     * the same, and then replaces the target series data with the result.
     */
    fun rebuildResultPoints() {
        rebuiltPoints.clear()
        intervalDataPoints.forEach { interval ->
            val newPoint = Point3DModel().apply {
                setColor(getZoneColorFaded(interval.y.toInt() + difficultyOffset))
                setX(interval.x)
                setY(convertSpeed(interval.y.toInt(), difficultyOffset))
                setZ(interval.z)
            }
            rebuiltPoints.add(newPoint)
        }
        targetSeries.setData(rebuiltPoints)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a workout the screen shows an error toast and finishes, which leaves the
        // lateinit workout unset.
        val workout = PlaySession.workout
        if (workout == null) {
            AppLog.tree.error("VideoTransfer.workout is null")
            Toast.makeText(context, resources.getString(R.string.common_text_workout_error), Toast.LENGTH_SHORT).show()
            activity?.finish()
        } else {
            this.workout = workout
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val mapper: MergedDataBinderMapper = BindingMapperHolder.mapper
        // Inflates player_card and binds it through the shared mapper; the cast assumes that
        // layout's binding class.
        binding = mapper.getDataBinder(null, inflater.inflate(R.layout.player_card, container, false), R.layout.player_card) as ChartCardViewHolder
        binding.setLifecycleOwner(this)
        // Reads the app config flavor from the application context, which must be a
        // JalriliaApplication.
        isRestricted = (context?.applicationContext as JalriliaApplication).getAppConfig().flavor == AppFlavor.SIGNAGE
        if (isRestricted) {
            binding.secondButton.visibility = View.INVISIBLE
            binding.firstButton.visibility = View.INVISIBLE
            binding.thirdButton.visibility = View.INVISIBLE
            binding.fourthButton.visibility = View.INVISIBLE
        }
        // The signage child fragment has to be in the inflated layout under signage_fragment for
        // this cast.
        signageTrainingFragment = childFragmentManager.findFragmentById(R.id.signage_fragment) as SignageTrainingFragment
        context?.let {
            sharedP = AppPreferences.getPreferences(it)
        }
        return binding.root
    }

    override fun onDestroy() {
        // A BikeTrainerDevice is put back to BRAKE before the timers stop, so a power target set
        // by this screen does not outlive it.
        deviceManager.primaryEquipment?.let {
            if (it is BikeTrainerDevice) {
                it.setDeviceMode(Equipment.DeviceMode.BRAKE)
            }
        }
        progressTimer?.cancel()
        // Cancels every scheduled equipment write and signage task, so none can run after the
        // fragment is gone.
        timers.forEach { it.cancel() }
        timers.clear()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view each time the fragment resumes, when a context exists.
        context?.let {
            FirebaseAnalyticsTracker.INSTANCE.logScreenView(it, ScreenTag.STRUCT_WORKOUTS_TRAINING_SCREEN)
        }
    }

    override fun onStart() {
        // The order matters: workoutMode must be set before setupChart and the step logic read it,
        // setupChart must come before applyDarkMode, and the speech helper must exist before
        // updateResistanceType sets its mute state.
        super.onStart()
        try {
            val workoutModeString = workout.workoutMode?.key ?: ""
            workoutMode = WorkoutModeConfig.fromKey(workoutModeString)
            updateLabels()
            onRetry()

            trainingSession = playManager.playData
            val trainingActivity = activity
            if (trainingActivity is TrainingActivity) {
                // Clears the manager's countdown, pause and ready flags before the layout is
                // updated from its pause state.
                trainingActivity.playManagerInstance.apply {
                    isCountingDown = false
                    isPaused = false
                    isReady = false
                }
                updatePlayerState()
            }
            super.restoreResume()

            setupChart()
            applyDarkMode()
            setClickListeners()

            // Resets the saved level offset to zero each time the screen starts.
            deviceManager.saveLevelOffset(0.0f)
            val receiver = playManager.speechAnnouncer
            speechHelper = receiver
            receiver?.setMuted(true)

            updateDeviceMode()
            updateResistanceType()

            // Sets the play data's level factor to 0.1 on every start.
            playManager.playData.levelFactor = 0.1f
            ftpValue = playManager.userContext.userProfile?.performances?.ftp?.manual
            showFtpValue()
        } catch (e: UninitializedPropertyAccessException) {
            AppLog.tree.exception(e, "Can't start workout training")
        }
    }

    /**
     * Shows the manager's play state once onStart has cleared its start flags: the motion-tracking
     * preview follows the pause flag, which is not written here.
     */
    fun updatePlayerState() {
        updateLayout(playManager.isPaused, false)
    }

    /**
     * Sends the current target the way the mode needs. RESISTANCE and SLOPE also apply manual
     * resistance, SPEED and INC_SPEED either drive the equipment's speed or run a signage task,
     * INCLINE only sets the slope, and any other mode, including WATTS, FTP and a null key, goes
     * through applySlopeResistance.
     */
    fun sendResistanceUpdate(immediate: Boolean) {
        // This choice is used only by the SPEED signage task.
        val resistanceValue = if (workout.workoutMode?.key == WorkoutModeConfig.INC_SPEED.key) {
            intervalTarget
        } else {
            currentResistance
        }
        val modeKey = workout.workoutMode?.key

        when {
            modeKey == WorkoutModeConfig.RESISTANCE.key -> {
                applySlopeResistance()
                applyNonInteractiveResistance(this)
            }

            modeKey == WorkoutModeConfig.SPEED.key -> {
                if (deviceManager.shouldControlSpeed()) {
                    // The immediate path starts the three-second countdown and writes the speed
                    // after updateDelay. The task reads currentResistance when it runs on the
                    // timer thread, so a change made during those 4 s is what the equipment gets.
                    if (immediate) {
                        startProgressTimer()
                        val timer = Timer("updateWithDelay")
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                val speed = currentResistance
                                val controller = playManager.deviceManager
                                if (controller.primaryEquipment != null && controller.shouldControlSpeed()) {
                                    controller.primaryEquipment?.receive(Equipment.FeatureType.FEATURE_SPEED, speed)
                                }
                                announceResistanceChange()
                            }
                        }, updateDelay)
                        timers.add(timer)
                    } else {
                        val speed = currentResistance
                        val controller = playManager.deviceManager
                        if (controller.primaryEquipment != null && controller.shouldControlSpeed()) {
                            controller.primaryEquipment?.receive(Equipment.FeatureType.FEATURE_SPEED, speed)
                        }
                        announceResistanceChange()
                    }
                } else {
                    // When this app does not control the speed, a one-shot task runs after one
                    // second, unless a guarded timer or countdown is already running, and the
                    // speech still announces the target.
                    if (!resistanceTimerActive) {
                        resistanceTimerActive = true
                        val timer = Timer("signageResistance")
                        timer.schedule(ProgressUpdateTask2(this, resistanceValue), 1000L)
                        timers.add(timer)
                    }
                    announceResistanceChange()
                }
            }

            // INC_SPEED writes intervalTarget as the speed and currentResistance as the slope, in
            // that order, then announces both.
            modeKey == WorkoutModeConfig.INC_SPEED.key -> {
                if (deviceManager.shouldControlSpeed()) {
                    if (immediate) {
                        startProgressTimer()
                        val timer = Timer("updateWithDelay")
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                val speed = intervalTarget
                                val controller = playManager.deviceManager
                                if (controller.primaryEquipment != null && controller.shouldControlSpeed()) {
                                    controller.primaryEquipment?.receive(Equipment.FeatureType.FEATURE_SPEED, speed)
                                }
                                playManager.deviceManager.setSlope(currentResistance)
                                announceSpeedChange()
                            }
                        }, updateDelay)
                        timers.add(timer)
                    } else {
                        val speed = intervalTarget
                        val controller = playManager.deviceManager
                        if (controller.primaryEquipment != null && controller.shouldControlSpeed()) {
                            controller.primaryEquipment?.receive(Equipment.FeatureType.FEATURE_SPEED, speed)
                        }
                        playManager.deviceManager.setSlope(currentResistance)
                        announceSpeedChange()
                    }
                } else {
                    // The signage incline task is guarded by the same flag as the SPEED signage
                    // task and the countdown.
                    if (!resistanceTimerActive) {
                        resistanceTimerActive = true
                        val timer = Timer("signageResistance")
                        timer.schedule(InclineSignageTask(this), 1000L)
                        timers.add(timer)
                    }
                    announceSpeedChange()
                }
            }

            modeKey == WorkoutModeConfig.SLOPE.key -> {
                playManager.deviceManager.setSlope(currentResistance)
                applyNonInteractiveResistance(this)
            }

            // INCLINE sets only the slope and does not apply manual resistance, unlike SLOPE.
            modeKey == WorkoutModeConfig.INCLINE.key -> {
                playManager.deviceManager.setSlope(currentResistance)
            }

            else -> {
                applySlopeResistance()
            }
        }
    }

    /**
     * Handles one sample: it moves the live marker, adds a trace point, sets up a new interval
     * when the index has moved, sets the power target, grows the axes when needed and sends a
     * debounced update after a step change.
     */
    fun onTargetReceived(value: Int, time: Int) {
        val ftpKey = WorkoutModeConfig.FTP.key
        val lineData = Point3DModel()
        lineData.setX(time)
        // FTP mode plots the value as a percentage of FTP; for example, 150 with an FTP of 200
        // gives 75. A null or zero FTP is treated as 125.
        lineData.setY(
            if (workout.workoutMode?.key == ftpKey) {
                val ftp = ftpValue?.toFloat() ?: 125f
                (value * 100f / (if (ftp == 0f) 125f else ftp)).toInt()
            } else value
        )
        lineData.setMarker(CircleOptions())
        lineData.marker.setEnabled(true)
        lineData.marker.setCircleSymbol()
        lineData.marker.setDefaultRadius()

        // Replaces the series data each time, so only the current marker is shown and no trail is
        // kept.
        resistanceSeries.setData(arrayListOf<Any>(arrayListOf(time, 0), lineData))

        val incSpeedKey = WorkoutModeConfig.INC_SPEED.key
        val options = chartOptions

        // INC_SPEED grows both axes to fit the sample or the current target. It compares with
        // maxChartValue, which this method does not raise, so each larger value sets the cap
        // again.
        if (workoutMode.key == incSpeedKey) {
            if (value > maxChartValue) {
                options.yAxis.getOrNull(0)?.setMax(value)
                options.yAxis.getOrNull(1)?.setMax(value)
            }
            if (currentResistance > maxChartValue) {
                options.yAxis.getOrNull(0)?.setMax(currentResistance)
                options.yAxis.getOrNull(1)?.setMax(currentResistance)
            }
        }

        // Outside INC_SPEED each sample is appended to series 1, scaled the same way as the
        // marker.
        if (workoutMode.key != incSpeedKey) {
            val sessionLine = Point3DModel().apply {
                setX(time)
                setY(
                    if (workout.workoutMode?.key == ftpKey) {
                        val ftp = ftpValue?.toFloat() ?: 125f
                        (value * 100f / (if (ftp != 0f) ftp else 125f)).toInt()
                    } else value
                )
            }
            if (options.series.getOrNull(1)?.data != null) {
                options.series.getOrNull(1)?.data?.add(sessionLine)
            } else {
                options.series.getOrNull(1)?.setData(arrayListOf(sessionLine))
            }
        }

        // Runs once per interval: it sets the new targets, resyncs the step value and sends the
        // update.
        if (previousInterval != currentIntervalIndex) {
            previousInterval = currentIntervalIndex
            val interval = workout.intervalData?.getOrNull(currentIntervalIndex)
            if (interval != null) {
                val intervalValue = convertSpeed(interval.value ?: 0, difficultyOffset)
                val target = interval.optimalCadence
                if (target != null) {
                    val base = target.toInt().toDouble()
                    lowerTarget = 0.9 * base
                    upperTarget = base * 1.1
                }

                val rawValue = interval.value
                // Only a raw value of exactly 0 gives a zero target. A null value goes through
                // convertSpeed as 0 and gets the 5 % floor; for example, maxValue 20 gives 1.0,
                // which truncates to 1.
                currentResistance = if (rawValue == null || rawValue != 0) intervalValue.toInt().toFloat() else 0f
                if (workoutMode.key == incSpeedKey) {
                    val incline = interval.valueSecondary?.toFloat() ?: 0f
                    intervalTarget = incline
                    currentIncline = incline
                }
                // Syncing currentSpeed here keeps the change check below from treating the new
                // interval target as a user step.
                currentSpeed = currentResistance
                updateTargetDisplay(currentSpeed)

                // An interval without a time gets no started bar, does not move
                // elapsedIntervalTime and sends no update.
                val seconds = interval.time
                if (seconds != null) {
                    val duration = seconds * 1000
                    val resultPoint = Point3DModel().apply {
                        setColor(getZoneColor(intervalValue.toInt()))
                        setX(elapsedIntervalTime)
                        setY(intervalValue)
                        setZ(duration)
                    }
                    elapsedIntervalTime += duration
                    completedPoints.add(resultPoint)
                    // The first interval start uses the countdown and delayed write, and every
                    // later one sends at once.
                    if (firstUpdate) {
                        sendResistanceUpdate(true)
                        firstUpdate = false
                    } else {
                        sendResistanceUpdate(false)
                    }
                }
            }
        }

        // WATTS and FTP modes set a power target on every sample. FTP turns the percentage into
        // watts; for example, 80 % with referenceFtp 200 gives 160 W.
        if (deviceManager.primaryEquipment != null &&
            workout.workoutMode?.key in arrayOf(WorkoutModeConfig.WATTS.key, ftpKey)
        ) {
            val resistanceValueApplied =
                if (workout.workoutMode?.key != WorkoutModeConfig.WATTS.key)
                    currentResistance * referenceFtp / 100f
                else currentResistance
            deviceManager.primaryEquipment?.setPowerTarget(resistanceValueApplied)
        }

        // In WATTS mode a sample above the mode maximum lifts both axes 20 above it; for example,
        // 420 against a maximum of 400 gives 440.
        if (workout.workoutMode?.key == WorkoutModeConfig.WATTS.key && value > workoutMode.maxValue) {
            options.yAxis.getOrNull(0)?.setMax(value + 20)
            options.yAxis.getOrNull(1)?.setMax(value + 20)
        }

        // A difference here comes from the step buttons. The new value becomes the active target,
        // and the bar of the current interval is redrawn at its start, which is
        // elapsedIntervalTime minus its duration.
        val speed = currentSpeed
        if (speed != currentResistance) {
            currentResistance = speed
            pendingUpdate = true
            val interval = workout.intervalData?.getOrNull(currentIntervalIndex)
            val timeValue = interval?.time
            if (timeValue != null) {
                val duration = timeValue * 1000
                val line = Point3DModel().apply {
                    setColor(getZoneColor(currentResistance.toInt()))
                    setX(elapsedIntervalTime - duration)
                    // A zero target is drawn at 5 % of the maximum so the bar stays visible.
                    setY(if (currentResistance == 0f) workoutMode.maxValue * 0.05 else currentResistance)
                    setZ(duration)
                }

                // Bars are replaced by position, so an interval skipped for lack of a time makes
                // this index point at a different bar.
                if (currentIntervalIndex < (options.series.getOrNull(0)?.data?.size ?: 0)) {
                    options.series.getOrNull(0)?.data
                        ?.takeIf { currentIntervalIndex < it.size }
                        ?.set(currentIntervalIndex, line)
                }

                if (workoutMode.key == incSpeedKey) {
                    // In INC_SPEED the stepped incline becomes the sent incline target and is
                    // redrawn as the interval's flat segment.
                    intervalTarget = currentIncline
                    val start = Point3DModel().apply {
                        setX(elapsedIntervalTime - duration)
                        setY(intervalTarget)
                    }
                    val end = Point3DModel().apply {
                        setX(elapsedIntervalTime)
                        setY(intervalTarget)
                    }
                    // The incline line holds two points (start and end) per interval
                    val startIdx = currentIntervalIndex * 2
                    val endIdx = startIdx + 1
                    if (startIdx < (options.series.getOrNull(1)?.data?.size ?: 0)) {
                        options.series.getOrNull(1)?.data
                            ?.takeIf { startIdx < it.size }
                            ?.set(startIdx, start)
                    }
                    if (endIdx < (options.series.getOrNull(1)?.data?.size ?: 0)) {
                        options.series.getOrNull(1)?.data
                            ?.takeIf { endIdx < it.size }
                            ?.set(endIdx, end)
                    }
                }
            }
        }

        // Debounce: the call that finds a change counts 1, the next counts 2, and the third sends
        // the update. Further changes in that time do not reset the count.
        if (pendingUpdate) {
            if (stableCount < 2) {
                stableCount++
            } else {
                sendResistanceUpdate(false)
                stableCount = 0
                pendingUpdate = false
            }
        }
    }

    /**
     * Applies only when there is no context or the enable_resistance_change preference is off,
     * which is its default, and only to equipment that can receive slope.
     */
    fun applySlopeResistance() {
        val context = context
        if (context == null || !AppPreferences.getPreferences(context).getBoolean("enable_resistance_change", false)) {
            deviceManager.primaryEquipment?.let { equipment ->
                if (equipment.canReceive(Equipment.FeatureType.FEATURE_SLOPE)) {
                    // A BikeTrainerDevice gets the level as a fraction, so 60 gives 0.6; other
                    // equipment gets a slope, so 50 gives 0.5 × 23.5 − 8.5 = 3.25.
                    val current = deviceManager.primaryEquipment
                    if (current is BikeTrainerDevice) {
                        current.setLevel(currentResistance / 100f)
                    } else {
                        // Maps the 0..100 % resistance onto a -8.5..15 % slope
                        current?.receive(
                            Equipment.FeatureType.FEATURE_SLOPE,
                            ((currentResistance / 100.0) * 23.5 + -8.5).toFloat()
                        )
                    }
                }
            }
        }
    }

    fun startProgressTimer() {
        // A new tick sound player is created on every call, even when the guard below skips the
        // countdown.
        mediaPlayer = MediaPlayer.create(context, R.raw.freeride_timer)

        // Skipped while a countdown or signage task holds the shared flag; onFinish clears the
        // flag so that a later immediate update can count down again.
        if (!resistanceTimerActive) {
            resistanceTimerActive = true
            try {
                progressTimer?.cancel()
                // Ticks about once a second over three seconds, and each tick plays the sound and
                // posts the remaining milliseconds to the UI.
                progressTimer = object : CountDownTimer(3000L, 1000L) {
                    override fun onFinish() {
                        resistanceTimerActive = false
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        mediaPlayer?.start()
                        activity?.runOnUiThread(CountdownTickRunnable(this@WorkoutTrainingFragment, millisUntilFinished))
                    }
                }.start()
            } catch (e: Exception) {
                AppLog.tree.exception(e, "update progress timer error")
            }
        }
    }

    /**
     * Does nothing while waiting to start. Otherwise it refreshes the screen while elapsed whole
     * seconds are at most the workout duration, and finishes the training past it; for example,
     * with a duration of 600, second 600 still refreshes and second 601 finishes.
     */
    override fun onTrainingTick() {
        if (playManager.state != PlayState.READY_TO_START) {
            elapsedSeconds = playManager.elapsedMillis / 1000

            if (workout.duration >= elapsedSeconds) {
                activity?.runOnUiThread(PlayScreenRunnable(this, 2))
            } else {
                playManager.finishTraining(true, true)
            }
        }
    }

    override fun onResumeRequested() {}

    /**
     * Returns the session to READY_TO_START unless it is finished, paused or in the lobby.
     */
    override fun onRetry() {
        if (!playManager.isFinished && !playManager.isPaused && playManager.state != PlayState.IN_LOBBY) {
            playManager.changeState(PlayState.READY_TO_START)
        }
    }

    /**
     * Speaks the speed and incline when the speed target differs from the last announced value or
     * a pause forced it. The set or target wording depends on whether this app controls the speed.
     */
    fun announceSpeedChange() {
        context?.let {
            speechHelper?.let { helper ->
                val speed = intervalTarget
                val incline = currentResistance
                val pending = speedChangePending

                if (speed != helper.lastAnnounced || pending) {
                    val speedString = if (deviceManager.shouldControlSpeed()) it.getString(R.string.workout_speech_speed_set)
                    else it.getString(R.string.workout_speech_speed_target)
                    val inclineString = if (deviceManager.shouldControlSpeed()) it.getString(R.string.workout_speech_incline_set)
                    else it.getString(R.string.workout_speech_incline_target)

                    // lastAnnounced is updated even when the speech engine is not ready, so that
                    // value is not spoken later.
                    if (helper.ready) {
                        val speedFormat = speedString + MetricFormatter.getInstance().unitSuffix(MetricFormatter.Metric.SPEED)
                        // The speed is formatted with the unit suffix appended to its string, and
                        // the incline is put into its string as text.
                        val result = "${String.format(speedFormat, speed)} ${String.format(inclineString, incline.toString())}"

                        helper.textToSpeech.speak(
                            result,
                            1,
                            helper.speechParams,
                            "speed_and_incline_shift_$speed$incline"
                        )
                    }

                    helper.lastAnnounced = speed
                }
            }
        }
        // Cleared even when there is no context or helper, so a forced announcement is not carried
        // to a later call.
        if (speedChangePending) speedChangePending = false
    }

    /**
     * Speaks currentResistance as a speed value under the same rules as announceSpeedChange; the
     * utterance id carries the value.
     */
    fun announceResistanceChange() {
        context?.let {
            speechHelper?.let { helper ->
                val resistance = currentResistance
                val pendingChange = speedChangePending

                if (resistance != helper.lastAnnounced || pendingChange) {
                    val labelRes = if (deviceManager.shouldControlSpeed()) R.string.workout_speech_speed_set else R.string.workout_speech_speed_target

                    if (helper.ready) {
                        val textToSpeech = helper.textToSpeech
                        val label = it.getString(labelRes)
                        textToSpeech.speak(
                            String.format(label + MetricFormatter.getInstance().unitSuffix(MetricFormatter.Metric.SPEED), resistance),
                            1,
                            helper.speechParams,
                            "resistance_shift_$resistance"
                        )
                    }

                    helper.lastAnnounced = resistance
                }
            }
        }
        // Cleared whether or not anything was spoken, as in announceSpeedChange.
        if (speedChangePending) speedChangePending = false
    }
}
