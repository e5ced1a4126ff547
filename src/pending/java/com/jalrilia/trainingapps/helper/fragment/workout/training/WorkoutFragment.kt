/*
 * Runs a structured interval workout screen: onStart turns the workout's intervals into a variwide
 * chart of target blocks, sets the trainer's mode and resistance type, and wires the controls.
 * During play, applyIntervalTarget moves the target marker and extends the traced line. When the
 * zone changes or the rider changes the level, it records a block and passes the target on through
 * updateResistanceMode, applySlope and startResistanceTimer. These methods share currentTarget,
 * currentLevel, elapsedMillis and the fixed series order in chartOptions. onCreate, onCreateView
 * and onStart must run first, because they assign the workout, binding, preferences, mode and
 * chart.
 */
package com.jalrilia.trainingapps.helper.fragment.workout.training

import com.jalrilia.training.R
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.d
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jalrilia.api.helper.model.activityDetails.Workout
import com.jalrilia.trainingapps.helper.activity.play.SignageTrainingFragment
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import unnamed.AnalyticsTracker
import unnamed.BrakeModeTrainer
import unnamed.ChartAxisLabels
import unnamed.ChartBackground
import unnamed.ChartColor
import unnamed.ChartDateFormats
import unnamed.ChartHoverState
import unnamed.ChartLegend
import unnamed.ChartMarker
import unnamed.ChartOptions
import unnamed.ChartPlotOptions
import unnamed.ChartPoint
import unnamed.ChartSelectState
import unnamed.ChartSeries
import unnamed.ChartTextStyle
import unnamed.ChartTitle
import unnamed.ChartTooltipSettings
import unnamed.ChartXAxis
import unnamed.ChartYAxis
import unnamed.ColorIds
import unnamed.ColorTools
import unnamed.CommonClickListener
import unnamed.CoroutineLauncher
import unnamed.DayYearFormat
import unnamed.DeviceManager
import unnamed.DifficultyClickListener
import unnamed.FixedModeTrainer
import unnamed.FragmentWorkoutBinding
import unnamed.FtpLoadJob
import unnamed.GroupClickListener
import unnamed.HourFormat
import unnamed.LevelUiTask
import unnamed.LineSeries
import unnamed.Logger
import unnamed.MillisecondFormat
import unnamed.MinuteFormat
import unnamed.PercentLevelTrainer
import unnamed.PlayManager
import unnamed.ResistanceIndicator
import unnamed.ScatterSeries
import unnamed.ScreenType
import unnamed.SecondFormat
import unnamed.SeriesAnimation
import unnamed.SeriesStyle
import unnamed.SharedClickListener
import unnamed.SharedObserver
import unnamed.SharedUiTask
import unnamed.SpeedSignageTask
import unnamed.StringIds
import unnamed.TargetClickListener
import unnamed.TextColors
import unnamed.TrainerDevice
import unnamed.TrainerTypes
import unnamed.TrainingEvent
import unnamed.TrainingListener
import unnamed.TrainingSession
import unnamed.UnitsHelper
import unnamed.VariwideSeries
import unnamed.WeekMonthFormat
import unnamed.WorkoutMode
import unnamed.WorkoutModes
import unnamed.WorkoutUiTask
import unnamed.WorkoutViewModel

/**
 * As a TrainingListener it receives play callbacks; the two that post UI work, refreshRank and
 * onTrainingEvent, first check isAdded.
 */
class WorkoutFragment : TrainingFragment(), TrainingListener {

    val unitManager: UnitsHelper = UnitsHelper.getInstance()
    /**
     * Maps view ids to views; findCachedView fills it and onDestroyView empties it.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Assigned in onCreateView from the child fragment manager; SignageUpdater reads it, so
     * signage updates must not run before the view exists.
     */
    lateinit var signageTrainingFragment: SignageTrainingFragment

    var targetPowers = ArrayList<Int>()
    var targetSpeeds = ArrayList<Int>()
    var targetLevels = ArrayList<Int>()
    var resistanceControl: ResistanceIndicator? = null
    var dialog: d? = null

    /**
     * Difficulty offset added to each interval target by adjustedSpeed and refreshSeries; onStart
     * shows it in difficultyText.
     */
    var timeOffset = 0
    /**
     * Stays 0 until onStart asks TrainerTypes; only the value 2 makes startResistanceTimer act.
     */
    var resistanceType = 0
    /**
     * Percentage applied to currentTarget before it is sent as the power target in FTP and PMA
     * modes.
     */
    var maxPercent = 125

    lateinit var workoutMode: WorkoutMode
    lateinit var binding: FragmentWorkoutBinding
    /**
     * Whole seconds of play, set from the play manager in handleStopRequest; onStart uses it as
     * the x position of the first target point.
     */
    var elapsedSeconds = 0
    var signageLabel = ""
    /**
     * Sum of interval durations in seconds, unlike the chart's millisecond x values; onStart
     * derives the x-axis maximum from it.
     */
    var totalDuration = 0
    /**
     * Running end time, in milliseconds, of the last zone recorded by applyIntervalTarget; after a
     * zone change it points at that zone's end, not its start.
     */
    var elapsedMillis = 0
    var elapsedTicks = 0
    lateinit var workout: Workout
    lateinit var viewModel: WorkoutViewModel

    /**
     * Default shared preferences, assigned in onCreateView; applyThemeColors and onStart read it,
     * so they need the view to have been created.
     */
    lateinit var sharedP: SharedPreferences
    var trainingSession: TrainingSession? = null

    // Config
    var lowerBound: Double? = null
    /**
     * Together with lowerBound, a band from 90% to 110% of the current interval's cadence; it is
     * filled on a zone change only when the interval has a cadence, otherwise the previous band
     * stays.
     */
    var upperBound: Double? = null
    /**
     * Read once when the fragment is constructed, so a trainer connected later is not seen through
     * this field; onDestroy and part of onStart read the trainer again from DeviceManager.
     */
    val trainerDevice: TrainerDevice? = DeviceManager.getInstance().trainer

    // Workout ramp
    val intervalEnds = ArrayList<Int>()
    /**
     * Index into workout.intervalData of the interval being played; applyIntervalTarget reads it,
     * and this class does not change it.
     */
    var currentZone = 0
    /**
     * Starts at -1 so the first applyIntervalTarget call always sees a zone change and records the
     * first zone.
     */
    var previousZone = -1
    /**
     * Level the rider has selected; increaseLevel and decreaseLevel move it, and
     * applyIntervalTarget copies it into currentTarget when the two differ.
     */
    var currentLevel = 0f
    /**
     * Target last applied to the trainer and chart; it is reset to the zone's value on each zone
     * change.
     */
    var currentTarget = 0f
    /**
     * Highest interval target found in onStart, raised by 20 for PMA and FTP workouts.
     */
    var peakValue = 0

    /**
     * Series list handed to chartOptions in onStart; its order fixes the indexes used elsewhere: 0
     * elevation, 1 resistance, 2 path line, 3 target marker.
     */
    val chartSeries = ArrayList<ChartSeries>()
    var chartOptions = ChartOptions()
    /**
     * Target blocks built from the workout's intervals in onStart; refreshSeries derives
     * scaledPoints from them without changing them.
     */
    var elevationPoints = ArrayList<ChartPoint>()
    val scaledPoints = ArrayList<ChartPoint>()
    /**
     * One block per recorded zone, appended in applyIntervalTarget; onStart registers this list as
     * the resistance series data.
     */
    val resistancePoints = ArrayList<ChartPoint>()
    val elevationSeries = VariwideSeries()
    val resistanceSeries = VariwideSeries()
    val pathSeries = LineSeries()
    val targetOverlay = ScatterSeries()
    val defaultStyle = SeriesStyle(1)

    /**
     * Set by applyThemeColors and read by SignageUpdater when it shows signage.
     */
    var darkMode = false
    /**
     * Set by adjustedSpeed when a shifted target reaches the mode's lower or upper bound; this
     * class only ever sets them.
     */
    var minReached = false
    var maxReached = false
    /**
     * Prevents a second one-shot signage or resistance timer from being scheduled while one is
     * pending; the timer task in startResistanceTimer clears it when it fires.
     */
    var signageTimerRunning = false


    /**
     * Integer mean, truncated: [3, 4] gives 3. The list must not be empty, because dividing by a
     * size of 0 throws ArithmeticException.
     */
    fun average(nums: ArrayList<Int>): Int {
        var sum = 0
        for (item in nums) {
            sum += item
        }
        return sum / nums.size
    }

    /**
     * Picks the dark or light palette from the freeRideDarkMode preference and recolours every
     * label, panel, button, the gauge mask and the chart block borders. onStart calls it after
     * building the chart, so its border colour replaces the white set there.
     */
    fun applyThemeColors() {
        if (sharedP.getBoolean("freeRideDarkMode", false)) {
            darkMode = true
            binding.workoutLayout.setBackgroundResource(ColorIds.toolbarColor)
            binding.titleText.setTextColor(getResources().getColor(ColorIds.white))
            TextColors.tint(this, ColorIds.white, binding.firstStatLabel)
            TextColors.tint(this, ColorIds.white, binding.firstStatValue)
            TextColors.tint(this, ColorIds.white, binding.secondStatLabel)
            TextColors.tint(this, ColorIds.white, binding.secondStatValue)
            TextColors.tint(this, ColorIds.white, binding.thirdStatLabel)
            TextColors.tint(this, ColorIds.white, binding.thirdStatValue)
            TextColors.tint(this, ColorIds.white, binding.targetValue)
            TextColors.tint(this, ColorIds.white, binding.targetPercent)
            TextColors.tint(this, ColorIds.white, binding.fourthStatLabel)
            TextColors.tint(this, ColorIds.white, binding.fourthStatValue)
            TextColors.tint(this, ColorIds.white, binding.fifthStatLabel)
            TextColors.tint(this, ColorIds.white, binding.fifthStatValue)

            binding.targetUpButton.setColorFilter(getResources().getColor(ColorIds.white))
            binding.targetDownButton.setColorFilter(getResources().getColor(ColorIds.white))
            binding.valuePanel.setBackground(getResources().getDrawable(R.drawable.rectangle_background_transparent_white))
            binding.targetPanel.setBackground(getResources().getDrawable(ColorIds.toolbarColor))

            TextColors.tint(this, ColorIds.white, binding.targetPanel)
            TextColors.tint(this, ColorIds.white, binding.currentTargetValue)
            TextColors.tint(this, ColorIds.white, binding.targetPercentUnit)
            // Dark mode draws chart block borders in black; the light branch uses white.
            elevationSeries.setBorderColor(ChartColor("black"))
            resistanceSeries.setBorderColor(ChartColor("black"))

            TextColors.tint(this, ColorIds.white, binding.gaugeText)
            binding.gaugeMask.setImageDrawable(getResources().getDrawable(R.drawable.entrainement_masque_jauge_black))
        } else {
            darkMode = false
            binding.workoutLayout.setBackgroundResource(ColorIds.white)
            binding.titleText.setTextColor(getResources().getColor(ColorIds.toolbarColor))
            TextColors.tint(this, ColorIds.toolbarColor, binding.firstStatLabel)
            TextColors.tint(this, ColorIds.toolbarColor, binding.firstStatValue)
            TextColors.tint(this, ColorIds.toolbarColor, binding.secondStatLabel)
            TextColors.tint(this, ColorIds.toolbarColor, binding.secondStatValue)
            TextColors.tint(this, ColorIds.toolbarColor, binding.thirdStatLabel)
            TextColors.tint(this, ColorIds.toolbarColor, binding.thirdStatValue)
            TextColors.tint(this, ColorIds.toolbarColor, binding.targetValue)
            TextColors.tint(this, ColorIds.toolbarColor, binding.targetPercent)
            TextColors.tint(this, ColorIds.toolbarColor, binding.fourthStatLabel)
            TextColors.tint(this, ColorIds.toolbarColor, binding.fourthStatValue)
            TextColors.tint(this, ColorIds.toolbarColor, binding.fifthStatLabel)
            TextColors.tint(this, ColorIds.toolbarColor, binding.fifthStatValue)

            binding.targetUpButton.setColorFilter(getResources().getColor(ColorIds.toolbarColor))
            binding.targetDownButton.setColorFilter(getResources().getColor(ColorIds.toolbarColor))
            binding.valuePanel.setBackground(getResources().getDrawable(R.drawable.rectangle_background_transparent))
            binding.targetPanel.setBackground(getResources().getDrawable(ColorIds.white))

            TextColors.tint(this, ColorIds.toolbarColor, binding.targetPanel)
            TextColors.tint(this, ColorIds.toolbarColor, binding.currentTargetValue)
            TextColors.tint(this, ColorIds.toolbarColor, binding.targetPercentUnit)
            elevationSeries.setBorderColor(ChartColor("white"))
            resistanceSeries.setBorderColor(ChartColor("white"))

            binding.gaugeMask.setImageDrawable(getResources().getDrawable(R.drawable.entrainement_masque_jauge))
            TextColors.tint(this, ColorIds.toolbarColor, binding.gaugeText)
        }
    }

    /**
     * Colour of the zone that workoutMode assigns to value, as six hex digits without alpha: a
     * resolved colour 0xFF33AA00 masks to 0x33AA00 and is formatted as "33AA00".
     */
    fun zoneColorHex(value: Int): ChartColor {
        val zone = workoutMode.zoneFor(value)
        return ChartColor.fromHex(String.format("%06X", ContextCompat.getColor(requireContext(), zone.colorRes) and 0xFFFFFF))
    }

    /**
     * Works like zoneColorHex, but the zone colour first goes through ColorTools.adjust with 127;
     * the mask still drops the top byte, so only the RGB part reaches the chart.
     */
    fun zoneColorTransparent(value: Int): ChartColor {
        val zone = workoutMode.zoneFor(value)
        return ChartColor.fromHex(
            String.format("%06X", ColorTools.adjust(ContextCompat.getColor(requireContext(), zone.colorRes), 127) and 0xFFFFFF)
        )
    }

    // Shifts a target by the difficulty offset, clamps it to the mode range and converts speed units
    fun adjustedSpeed(base: Int, offset: Int): Number {
        // Order matters: the bound checks run first, so a clamped value skips unit conversion.
        // With min 0 and max 100, base 98 and offset 5 give 103, which is returned unchanged; base
        // -2 and offset 0 give -2, which becomes 5.0 (5% of the range).
        val shifted = offset + base
        var number: Number = shifted
        if (number.toInt() <= workoutMode.min) {
            number = (workoutMode.max - workoutMode.min) * 0.05
            minReached = true
            // Greys the button that would push the value further past the bound.
            binding.difficultyDownButton.setColorFilter(getResources().getColor(ColorIds.kinoGrey))
        } else if (number.toInt() >= workoutMode.max) {
            maxReached = true
            binding.difficultyUpButton.setColorFilter(getResources().getColor(ColorIds.kinoGrey))
        } else if (workout.unitSpeedName == "kmh") {
            UnitsHelper.getInstance()
            if (UnitsHelper.unitSystem != UnitsHelper.UnitSystem.METRIC) {
                number = number.toDouble() * 0.621371
            }
        } else if (workout.unitSpeedName == "mph") {
            UnitsHelper.getInstance()
            // mph targets stay as they are in imperial units and are otherwise multiplied by
            // 1.609344: 10 becomes 16.09344.
            number = if (UnitsHelper.unitSystem == UnitsHelper.UnitSystem.IMPERIAL) shifted else shifted * 1.609344
        }
        return number
    }

    /**
     * Hides the resistance gauge; used for incline and slope workouts and for trainers whose
     * resistance type is not 2.
     */
    fun hideOptionalViews() {
        binding.gaugeContainer.visibility = View.GONE
        binding.gaugeMask.visibility = View.GONE
        binding.gaugeText.visibility = View.GONE
        binding.gaugeLabel.visibility = View.GONE
    }

    /**
     * Shows either the global difficulty buttons or the per-target up/down buttons, never both;
     * onStart chooses from the workoutGlobalDifficultyMode preference.
     */
    fun toggleDifficultyViews(showSpinner: Boolean) {
        if (showSpinner) {
            binding.difficultyDownButton.visibility = View.VISIBLE
            binding.difficultyUpButton.visibility = View.VISIBLE
            binding.targetDownButton.visibility = View.GONE
            binding.targetUpButton.visibility = View.GONE
        } else {
            binding.difficultyDownButton.visibility = View.GONE
            binding.difficultyUpButton.visibility = View.GONE
            binding.targetDownButton.visibility = View.VISIBLE
            binding.targetUpButton.visibility = View.VISIBLE
        }
    }

    /**
     * Lowers the selected level by one step and refuses any step that would go below 0 (the floor
     * is 0, not workoutMode.min); applyIntervalTarget picks up the change on its next call.
     */
    fun decreaseLevel() {
        if (currentLevel - workoutMode.step >= 0) {
            currentLevel -= workoutMode.step
            updateDisplayValue(currentLevel)
        }
    }

    /**
     * Raises the level by one step if that stays within workoutMode.max, otherwise tries a step of
     * 1: with step 5, max 100 and level 97, 102 is refused and the level becomes 98.
     */
    fun increaseLevel() {
        if (workoutMode.step + currentLevel <= workoutMode.max) {
            currentLevel = workoutMode.step + currentLevel
            updateDisplayValue(currentLevel)
        } else if (currentLevel + 1 <= workoutMode.max) {
            currentLevel += 1
            updateDisplayValue(currentLevel)
        }
    }

    /**
     * Rebuilds the drawn elevation blocks: each point keeps its x and width, takes its colour from
     * y plus timeOffset and its height from adjustedSpeed. Each call starts from elevationPoints,
     * so the output of an earlier call is never fed back in.
     */
    fun refreshSeries() {
        scaledPoints.clear()
        for (point in elevationPoints) {
            scaledPoints.add(ChartPoint().apply {
                setColor(zoneColorTransparent(point.y.toInt() + timeOffset))
                setX(point.x)
                setY(adjustedSpeed(point.y.toInt(), timeOffset))
                setZ(point.z)
            })
        }
        elevationSeries.setData(scaledPoints)
    }

    /**
     * Speed workouts show the decimal value (12.5 stays "12.5"); other modes truncate it (12.9
     * shows "12"). The panel value and the target field get the same text.
     */
    fun updateDisplayValue(f: Float) {
        binding.currentTargetValue.text = if (workout.modeText == WorkoutMode.SPEED.text) f.toString() else f.toInt().toString()
        binding.targetValue.text = if (workout.modeText == WorkoutMode.SPEED.text) f.toString() else f.toInt().toString()
    }

    /**
     * Skipped when the fragment is detached; otherwise WorkoutUiTask runs on the UI thread.
     */
    override fun refreshRank() {
        if (isAdded) {
            activity?.runOnUiThread(
                WorkoutUiTask(this, 0)
            )
        }
    }

    /**
     * Called with the live value (offset) and the chart x position (tempo). It moves the target
     * marker and extends the traced line; on a zone change or a rider level change it also records
     * a block and drives the trainer. onStart must have run first, because this method relies on
     * workoutMode, chartOptions and the series order set there.
     */
    fun applyIntervalTarget(offset: Int, tempo: Int) {
        offset.toString()

        val trace = ChartPoint()
        trace.setX(tempo)

        // FTP targets are shown as a percentage of the rider's FTP
        val adjustedForRatio = if (workout.modeText == WorkoutMode.FTP.text)
            ((offset.toFloat() * 100) / (viewModel.ftp.value ?: 125)).toInt()
        else offset
        // Falls back to 125 while the view model holds no FTP; 200 with an FTP of 250 plots at 80,
        // truncated to an integer.
        trace.setY(adjustedForRatio)

        trace.setMarker(ChartMarker())
        trace.marker.setEnabled(true)
        trace.marker.applyDefaults()
        trace.marker.setRadius(7)
        // The overlay is replaced, not extended: a plain [tempo, 0] pair plus the marked point, so
        // only one marker shows.
        targetOverlay.setData(arrayListOf(
            arrayListOf(tempo, 0),
            trace
        ))

        val targetLine = ChartPoint()
        targetLine.setX(tempo)
        targetLine.setY(adjustedForRatio)
        // Index 2 is pathSeries; each call appends one point, so the line traces the whole ride.
        if (chartOptions.series[2].data != null) {
            chartOptions.series[2].data?.add(targetLine)
        } else {
            chartOptions.series[2].setData(arrayListOf(targetLine))
        }

        // Zone change detection
        if (previousZone != currentZone) {
            // Runs once per zone: previousZone is updated first, so later calls for the same zone
            // skip this block.
            previousZone = currentZone
            // Requires intervalData to be non-null and currentZone to be within its bounds; a null
            // list throws at the !!.
            val interval = workout.intervalData!![currentZone]

            val zoneValue = adjustedSpeed(interval.getTarget() ?: 0, timeOffset)
            interval.getCadence()?.let {
                val reference = it.toInt().toDouble()
                // A cadence of 90 gives a band from 81.0 to 99.0.
                lowerBound = 0.9 * reference
                upperBound = reference * 1.1
            }
            val zoneLow = interval.getTarget()
            // An explicit target of 0 starts the zone at 0 whatever the difficulty offset; a
            // missing target instead uses adjustedSpeed of 0 plus the offset.
            val entryValue = if (zoneLow == null || zoneLow != 0)
                zoneValue.toInt().toFloat()
            else
                0f
            // Setting both fields to the same value keeps the level-change block below from firing
            // for the zone just entered.
            currentTarget = entryValue
            currentLevel = entryValue
            updateDisplayValue(entryValue)

            // Block for the zone just entered: x is elapsedMillis before the increment and z is
            // the width in ms. A 60 s interval starting at 120000 spans 120000 to 180000 and
            // leaves elapsedMillis at 180000.
            val intervalMillis = interval.getDuration()!! * 1000
            val zonePoint = ChartPoint()
            zonePoint.setColor(zoneColorHex(zoneValue.toInt()))
            zonePoint.setX(elapsedMillis)
            zonePoint.setY(zoneValue)
            zonePoint.setZ(intervalMillis)
            elapsedMillis += intervalMillis
            resistancePoints.add(zonePoint)
            updateResistanceMode()
        }

        // Only power modes push a target to the trainer, and they do so on every call, not only on
        // a zone change. Watts are sent as they are; FTP and PMA targets are scaled by maxPercent,
        // so 80 becomes 100 with the default 125.
        if (trainerDevice != null && workout.modeText in arrayOf(WorkoutMode.WATTS.text, WorkoutMode.FTP.text, WorkoutMode.PMA.text)) {
            val target = if (workout.modeText == WorkoutMode.WATTS.text) currentTarget else currentTarget * maxPercent / 100
            trainerDevice.setPowerTarget(target)
        }

        // Lifts both y-axes to 20 above a watts reading that exceeds the mode maximum: 450 with a
        // maximum of 400 sets 470.
        if (workout.modeText == WorkoutMode.WATTS.text && offset > workoutMode.max) {
            chartOptions.yAxis[0].setMax(offset + 20)
            chartOptions.yAxis[1].setMax(offset + 20)
        }

        // The rider changed the level within the current zone
        if (currentLevel != currentTarget) {
            // elapsedMillis already points at the zone's end, so subtracting the zone length gives
            // its start. The block at index currentZone is replaced; this matches the zone blocks
            // only while one block was appended per zone in index order.
            currentTarget = currentLevel
            val intervalMillis = workout.intervalData!![currentZone].getDuration()!! * 1000

            val endPoint = ChartPoint()
            endPoint.setColor(zoneColorHex(currentTarget.toInt()))
            endPoint.setX(elapsedMillis - intervalMillis)
            // A level of 0 is drawn at 5% of the mode range (5.0 for a range of 0 to 100) instead
            // of as a zero-height block.
            val levelNum: Number = if (currentTarget == 0.0f) {
                (workoutMode.max - workoutMode.min) * 0.05
            } else {
                currentTarget
            }
            endPoint.setY(levelNum)
            endPoint.setZ(intervalMillis)
            chartOptions.series[1].data[currentZone] = endPoint
            updateResistanceMode()
        }
    }

    /**
     * Applies currentTarget to the hardware in the way the workout mode needs. Resistance uses the
     * slope path plus the delayed gauge update. Speed schedules a one-shot SpeedSignageTask after
     * 1 s. Incline and slope set the incline, and incline also starts the resistance timer. All
     * other modes use applySlope.
     */
    fun updateResistanceMode() {
        when (workout.modeText) {
            WorkoutMode.RESISTANCE.text -> {
                applySlope()
                startResistanceTimer()
            }
            WorkoutMode.SPEED.text -> {
                if (!signageTimerRunning) {
                    signageTimerRunning = true
                    // The flag is set before scheduling, so further calls while it is true do not
                    // queue more tasks.
                    Timer("signageResistance", false).schedule(
                        SpeedSignageTask(this), 1000L
                    )
                }
            }
            WorkoutMode.INCLINE.text -> {
                getPlayManager().inclineControl.setIncline(currentTarget)
                startResistanceTimer()
            }
            WorkoutMode.SLOPE.text -> {
                getPlayManager().inclineControl.setIncline(currentTarget)
            }
            else -> applySlope()
        }
    }

    /**
     * Returns without touching the trainer when the enable_resistance_change preference is true. A
     * device that accepts a slope gets a level: a PercentLevelTrainer gets a fraction (50 becomes
     * 0.5), and any other device a share of its maximum level (50 with a maximum of 20 becomes
     * 10.0).
     */
    fun applySlope() {
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("enable_resistance_change", false)
        ) return
        trainerDevice?.let { device ->
            if (device.canReceive(TrainerDevice.Feature.FEATURE_SLOPE)) {
                val levelPercent = if (device is PercentLevelTrainer)
                    currentTarget / 100f
                else
                    device.getMaxLevel() * currentTarget / 100f
                device.setLevel(levelPercent)
                device.getMaxLevel()
            }
        }
    }

    /**
     * Only resistance type 2 does anything here: it updates the gauge at once, then updates the
     * signage and the resistance indicator after a 1 s delay.
     */
    fun startResistanceTimer() {
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // resistanceType is only assigned in onStart when a trainer is connected. Reaching here
        // with 0 does nothing.
        if (resistanceType == 0) {
            return
        }
        if (resistanceType == 2) {
            // The gauge level is clamped to 0..100: 130 shows as 100 and -5 as 0.
            var displayLevel = currentTarget.toInt()
            if (displayLevel < 0) displayLevel = 0
            else if (displayLevel > 100) displayLevel = 100
            if (trainerDevice != null) {
                activity?.runOnUiThread(
                    LevelUiTask(this, displayLevel, 1)
                )
            }

            if (!signageTimerRunning) {
                signageTimerRunning = true
                // A non-daemon Timer keeps its thread alive until it is cancelled, so the task
                // cancels its own timer after firing once.
                val signageTimer = Timer("signageResistance", false)
                signageTimer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            // Cleared first, so a new timer can be scheduled even if the work
                            // below throws.
                            signageTimerRunning = false
                            signageTimer.cancel()
                            try {
                                // Signage is refreshed through SignageUpdater on the UI thread
                                // unless play_settings_signage is true.
                                if (!sp.getBoolean("play_settings_signage", false)) {
                                    requireActivity().runOnUiThread(SignageUpdater(this@WorkoutFragment))
                                }
                                // A non-zero resistance scale rescales the target with integer
                                // arithmetic: 60 with scale 80 sends 48. A scale of 0 sends the
                                // target unchanged.
                                if (DeviceManager.getInstance().getResistanceScale() != 0) {
                                    resistanceControl!!.setLevel(currentTarget.toInt() * DeviceManager.getInstance().getResistanceScale() / 100)
                                } else {
                                    resistanceControl!!.setLevel(currentTarget.toInt())
                                }
                            } catch (e: Exception) {
                                // Failures, such as requireActivity throwing after the fragment
                                // detaches or a null resistanceControl, are only logged.
                                Logger.tree.debug(e, "update progress timer error")
                            }
                        }
                    }, 1000L
                )
            }
        }
    }

    /**
     * Ignored once the fragment is detached; otherwise the event is handed to SharedUiTask on the
     * UI thread.
     */
    override fun onTrainingEvent(event: TrainingEvent.Data?) {
        if (isAdded) {
            activity?.runOnUiThread(
                SharedUiTask(15, this, event)
            )
        }
    }

    /**
     * The workout comes from the hosting activity's intent under training_workout; a missing
     * extra, or one of another type, makes the cast throw. The view model is scoped to the
     * activity, so it outlives this fragment's view.
     */
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        workout = requireActivity().intent.getSerializableExtra("training_workout") as Workout
        viewModel = ViewModelProvider(requireActivity()).get(WorkoutViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        // setFragment exposes this fragment to the layout's data binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout, container, false)
        binding.setFragment(this)

        // The layout must host a SignageTrainingFragment at this id, or the cast throws.
        signageTrainingFragment =
            childFragmentManager.findFragmentById(R.id.signageFragmentLayoutWorkout) as SignageTrainingFragment
        sharedP = PreferenceManager.getDefaultSharedPreferences(requireContext())

        return binding.root
    }

    /**
     * Puts a BrakeModeTrainer back into BRAKE mode before the fragment goes, undoing the
     * TARGET_POWER mode that onStart may set for power workouts.
     */
    override fun onDestroy() {
        val device = DeviceManager.getInstance().trainer
        if (device != null && device is BrakeModeTrainer) {
            device.setDeviceMode(TrainerDevice.DeviceMode.BRAKE)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(requireContext(), ScreenType.WORKOUT)
    }

    /**
     * Builds everything the other methods rely on: workoutMode, the mode-specific views, the chart
     * and its series order, the trainer mode and resistanceType, and the click listeners.
     */
    override fun onStart() {
        super.onStart()

        val modeText = workout.modeText
        workoutMode = WorkoutModes.fromText(modeText ?: "")
        binding.modeTitle.text = workout.modeText!!.uppercase(Locale.getDefault())
        binding.modeLabel.text = workout.modeText!!.uppercase(Locale.getDefault())

        if (workout.modeText == WorkoutMode.WATTS.text) {
            binding.targetPercent.visibility = View.INVISIBLE
            binding.targetPercentLabel.visibility = View.INVISIBLE
            binding.targetPercentUnit.visibility = View.INVISIBLE
        }

        // Non-power modes hide the power panel, then pick icons and unit text per mode; speed uses
        // the session profile's speed unit as its title.
        if (workout.modeText == WorkoutMode.INCLINE.text || workout.modeText == WorkoutMode.RESISTANCE.text ||
            workout.modeText == WorkoutMode.SLOPE.text || workout.modeText == WorkoutMode.SPEED.text
        ) {
            binding.powerPanel.visibility = View.GONE
            binding.targetPercentLabel.visibility = View.GONE
            binding.modeLabel.visibility = View.GONE
            binding.powerIcon.visibility = View.GONE

            if (workout.modeText == WorkoutMode.INCLINE.text || workout.modeText == WorkoutMode.SLOPE.text) {
                binding.modeIcon.setImageResource(R.drawable.ic_latitude)
                binding.targetIcon.setImageResource(R.drawable.ic_latitude)
                hideOptionalViews()
            }
            if (workout.modeText == WorkoutMode.RESISTANCE.text) {
                binding.modeIcon.setImageResource(R.drawable.entrainement_endurance)
                binding.targetIcon.setImageResource(R.drawable.entrainement_endurance)
            }
            if (workout.modeText == WorkoutMode.SPEED.text) {
                binding.targetPercentUnit.visibility = View.INVISIBLE
                binding.targetPercent.visibility = View.GONE
                binding.unitText.visibility = View.VISIBLE
                binding.unitText.text = UnitsHelper.unitLabel(getPlayManager().getSession().profile.speedUnit)
                binding.modeTitle.text = UnitsHelper.unitLabel(getPlayManager().getSession().profile.speedUnit)
            }
        }

        val toggle = sharedP.getBoolean("workoutGlobalDifficultyMode", false)
        toggleDifficultyViews(toggle)
        binding.difficultyText.text = timeOffset.toString()

        // Marks the play manager ready only if it is not started, not paused and not in the lobby;
        // the finished, paused and stopping flags are then cleared for a fresh run.
        setReadyToStart()
        trainingSession = getPlayManager().getSession()

        // Reached through the hosting activity, which must be a TrainingActivity or the cast
        // throws.
        val playManager = (requireActivity() as TrainingActivity).getPlayManager()
        playManager.isFinished = false
        playManager.isPaused = false
        playManager.isStopping = false

        setupPlayer()
        super.restoreResume()

        // Configure the chart
        val workschart = binding.highchartElevation
        // The variwide plugin is needed for the VariwideSeries blocks, whose z value sets each
        // block's width.
        workschart.plugins = ArrayList(listOf("variwide"))

        // Plots the background of the chart
        val plotBackground = ChartBackground()
        plotBackground.setColor(ChartColor("transparent"))

        // No title for chart
        val chartTitle = ChartTitle()
        chartTitle.setText("")

        val plotOptions = ChartPlotOptions()
        plotOptions.setAnimation(false)

        val creds = ChartMarker()
        creds.setEnabled(false)

        // Configure the X-axis
        val xAxis = ChartXAxis()
        // x values are millisecond offsets from 0, so every label unit uses the same %H:%M:%S
        // pattern to show elapsed time: 90000 reads as 00:01:30.
        xAxis.setShowLastLabel(true)
        xAxis.setType("datetime")
        xAxis.setDateTimeLabelFormats(ChartDateFormats())
        xAxis.dateTimeLabelFormats.setMillisecond(MillisecondFormat())
        xAxis.dateTimeLabelFormats.millisecond.setMain("%H:%M:%S")
        xAxis.dateTimeLabelFormats.setSecond(SecondFormat())
        xAxis.dateTimeLabelFormats.second.setMain("%H:%M:%S")
        xAxis.dateTimeLabelFormats.setMinute(MinuteFormat())
        xAxis.dateTimeLabelFormats.minute.setMain("%H:%M:%S")
        xAxis.dateTimeLabelFormats.setHour(HourFormat())
        xAxis.dateTimeLabelFormats.hour.setMain("%H:%M:%S")
        xAxis.dateTimeLabelFormats.setDay(DayYearFormat(0))
        xAxis.dateTimeLabelFormats.day.setMain("%H:%M:%S")
        xAxis.dateTimeLabelFormats.setWeek(WeekMonthFormat(1))
        xAxis.dateTimeLabelFormats.week.setMain("%H:%M:%S")
        xAxis.dateTimeLabelFormats.setMonth(WeekMonthFormat(0))
        xAxis.dateTimeLabelFormats.month.setMain("%H:%M:%S")
        xAxis.dateTimeLabelFormats.setYear(DayYearFormat(1))
        xAxis.dateTimeLabelFormats.year.setMain("%H:%M:%S")

        xAxis.setLineColor(ChartColor("grey"))

        // Title of the axis drawn with grid lines
        val leftAxisTitle = if (workout.modeText == WorkoutMode.WATTS.text) {
            // Watts uses the plain mode name, speed uses the profile's unit label, and other modes
            // use the mode name with a percent suffix.
            workout.modeText!!.uppercase(Locale.ROOT)
        } else if (workout.modeText == WorkoutMode.SPEED.text) {
            UnitsHelper.unitLabel(getPlayManager().getSession().profile.speedUnit)
        } else {
            workout.modeText!!.uppercase(Locale.ROOT) + " (%)"
        }
        // Despite its name, this axis ends up at index 1 of chartOptions.yAxis, and rightSeries at
        // index 0.
        val leftSeries = ChartYAxis()
        leftSeries.setGridLineWidth(1)
        leftSeries.setShowEmpty(true)
        leftSeries.setAlignTicks(true)
        val leftTitle = ChartTitle()
        leftTitle.setText(leftAxisTitle)
        val leftTitleStyle = ChartTextStyle()
        leftTitleStyle.setColor(ChartColor("grey"))
        leftTitle.setStyle(leftTitleStyle)
        leftSeries.setTitle(leftTitle)
        leftSeries.setLineColor(ChartColor("grey"))
        val leftLabels = ChartAxisLabels()
        val leftLabelStyle = ChartTextStyle()
        leftLabelStyle.setColor(ChartColor("grey"))
        leftLabels.setStyle(leftLabelStyle)
        leftSeries.setLabels(leftLabels)

        // Title of the speed or power axis
        val rightAxisTitle = if (workout.modeText == WorkoutMode.INCLINE.text ||
            workout.modeText == WorkoutMode.SPEED.text
        ) {
            // Incline and speed label this axis with speed units, FTP with percent of power, and
            // all other modes with watts.
            getString(StringIds.csv_speed) + " (" + UnitsHelper.unitLabel(
                getPlayManager().getSession().profile.speedUnit
            ) + ")"
        } else if (workout.modeText == WorkoutMode.FTP.text) {
            getString(StringIds.csv_power) + " (%)"
        } else {
            getString(StringIds.csv_power) + " (" +
                getString(StringIds.misc_watts) + ")"
        }
        val rightSeries = ChartYAxis()
        rightSeries.setGridLineWidth(0)
        rightSeries.setShowEmpty(true)
        val rightTitle = ChartTitle()
        rightTitle.setText(rightAxisTitle)
        val rightTitleStyle = ChartTextStyle()
        rightTitleStyle.setColor(ChartColor("grey"))
        rightTitle.setStyle(rightTitleStyle)
        rightSeries.setTitle(rightTitle)
        val rightLabels = ChartAxisLabels()
        val rightLabelStyle = ChartTextStyle()
        rightLabelStyle.setColor(ChartColor("grey"))
        rightLabels.setStyle(rightLabelStyle)
        rightSeries.setLabels(rightLabels)
        rightSeries.setLineColor(ChartColor("grey"))

        // Pre-defined: Elevation diagram
        elevationPoints.clear()
        // Each interval becomes one block: x is its start in ms, z its length in ms, and y its
        // target through adjustedSpeed. Intervals of 60 s and 120 s give blocks at 0 (width 60000)
        // and at 60000 (width 120000), intervalEnds [60000, 180000] and totalDuration 180.
        intervalEnds.clear()
        totalDuration = 0
        peakValue = 0
        if (workout.intervalData != null) {
            var startTime = 0
            for (index in workout.intervalData!!) {
                // An interval without a duration throws here.
                val duration = (index.getDuration()?.times(1000))!!
                val block = ChartPoint()
                block.setColor(zoneColorTransparent(index.getTarget() ?: 0))
                block.setX(startTime)
                block.setY(adjustedSpeed(index.getTarget() ?: 0, timeOffset))
                block.setZ(duration)
                startTime += duration
                intervalEnds.add(startTime)
                elevationPoints.add(block)

                totalDuration += index.getDuration() ?: 0
                // A missing target counts as 0 for colour, height and peak.
                if (peakValue < (index.getTarget() ?: 0)) peakValue = index.getTarget() ?: 0
            }
        }

        elevationSeries.setData(elevationPoints)
        elevationSeries.applyDefaults()
        elevationSeries.setLineWidth(1)
        elevationSeries.setStyle(defaultStyle)
        elevationSeries.setPointWidth(1)
        elevationSeries.setBorderColor(ChartColor("white"))

        resistanceSeries.setData(resistancePoints)
        resistanceSeries.applyDefaults()
        resistanceSeries.setLineWidth(1)
        resistanceSeries.setStyle(defaultStyle)
        resistanceSeries.setPointWidth(1)

        targetOverlay.setMarker(creds)
        targetOverlay.setStyle(defaultStyle)
        targetOverlay.setZIndex(2)
        targetOverlay.setColor(ChartColor("grey"))
        targetOverlay.hideInLegend()
        targetOverlay.setLineWidth(0)
        targetOverlay.disableMouseTracking()
        targetOverlay.setAnimation(SeriesAnimation().apply { setDuration(0) })

        pathSeries.applyDefaults()
        pathSeries.setLineWidth(0)
        pathSeries.setStyle(defaultStyle)
        pathSeries.setAnimation(SeriesAnimation().apply { setDuration(0) })

        // Cleared first, so a second onStart does not add the four series again; indexes 0 to 3
        // must keep this order.
        chartSeries.clear()
        chartSeries.apply {
            add(elevationSeries); add(resistanceSeries)
            add(pathSeries); add(targetOverlay)
        }

        val tooltip = ChartTooltipSettings().apply { setEnabled(false) }
        val hover = ChartHoverState().apply { setEnabled(false) }
        val selected = ChartSelectState().apply { setEnabled(false) }
        val legend = ChartLegend().apply { setEnabled(false) }
        val series = SeriesAnimation().apply { setDuration(0) }

        chartSeries[0].apply {
            setAnimation(series); setMarker(creds)
        }
        chartSeries[1].apply {
            setAnimation(series); setMarker(creds)
        }
        chartSeries[2].apply {
            setAnimation(series); setMarker(creds)
            setColor(ChartColor("grey"))
        }
        chartSeries[3].apply {
            setAnimation(series); setMarker(creds)
        }


        if (workout.modeText == WorkoutMode.PMA.text || workout.modeText == WorkoutMode.FTP.text) {
            peakValue += 20
        }

        chartOptions.setBackground(plotBackground)
        // rightSeries becomes yAxis[0] and leftSeries yAxis[1]; applyIntervalTarget adjusts both
        // by index.
        chartOptions.setYAxis(arrayListOf(rightSeries, leftSeries))
        chartOptions.yAxis[1].setMin(0)
        chartOptions.setXAxis(arrayListOf(xAxis))
        // Leaves ten seconds of space after the last interval: 180 s of intervals sets 190000 ms.
        chartOptions.xAxis[0].setMax(totalDuration * 1000 + 10000)

        if (workout.modeText == WorkoutMode.WATTS.text || workout.modeText == WorkoutMode.FTP.text ||
            workout.modeText == WorkoutMode.SPEED.text
        ) {
            // Watts, FTP and speed fix both axes at the mode maximum; applyIntervalTarget raises
            // them for larger watts readings.
            chartOptions.yAxis[1].setMax(workoutMode.max)
            chartOptions.yAxis[0].setMax(workoutMode.max)
        }

        chartOptions.setTooltip(tooltip)
        chartOptions.setHover(hover)
        chartOptions.setSelect(selected)
        chartOptions.setLegend(legend)
        chartOptions.setSeries(chartSeries)
        chartOptions.setTitle(chartTitle)
        chartOptions.setPlotOptions(plotOptions)

        workschart.setOptions(chartOptions)

        // Starting point of the target line
        val chartStartTime = ChartPoint()
        // Initial target point and marker at height 0; applyIntervalTarget later replaces the
        // overlay and extends the line from here.
        chartStartTime.setX(elapsedSeconds)
        chartStartTime.setY(0)

        // Visible target point
        chartStartTime.setMarker(ChartMarker())
        chartStartTime.marker.setEnabled(true)
        chartStartTime.marker.applyDefaults()
        chartStartTime.marker.setRadius(7)

        targetOverlay.setData(
            arrayListOf(
                arrayListOf(elapsedSeconds, 0),
                chartStartTime
            )
        )

        val emptyPoint = ChartPoint()
        emptyPoint.setX(elapsedSeconds)
        emptyPoint.setY(0)

        // Series 2 is pathSeries; its data starts with this point and grows by one point per
        // applyIntervalTarget call.
        if (chartOptions.series[2].data != null) {
            chartOptions.series[2].data?.add(emptyPoint)
        } else {
            chartOptions.series[2].setData(arrayListOf(emptyPoint))
        }

        // Runs after the chart is built, so its border colour replaces the white set on
        // elevationSeries above.
        applyThemeColors()

        binding.targetUpButton.setOnClickListener(TargetClickListener(0, this))
        binding.targetDownButton.setOnClickListener(SharedClickListener(29, this))
        binding.modePanel.setOnClickListener(GroupClickListener(22, this))
        binding.difficultyPanel.setOnClickListener(DifficultyClickListener(this, 1))
        binding.difficultyUpButton.setOnClickListener(CommonClickListener(26, this))
        binding.difficultyDownButton.setOnClickListener(DifficultyClickListener(this, 0))

        // Resets the target level to 0 before the trainer mode is chosen.
        DeviceManager.getInstance().setTargetLevel(0f)
        resistanceControl = getPlayManager().resistanceIndicator

        // Muted at first; whenever a trainer is present, the preference read below decides the
        // final state.
        resistanceControl?.setMuted(true)

        val device = deviceManager.trainer
        if (device != null) {
            // pma, ftp and watts workouts put the trainer in TARGET_POWER mode, and other modes
            // use BRAKE. A FixedModeTrainer, as seen through the trainerDevice field, keeps its
            // mode.
            val mode = when (workout.modeText) {
                "pma", "ftp", "watts" -> TrainerDevice.DeviceMode.TARGET_POWER
                else -> TrainerDevice.DeviceMode.BRAKE
            }
            if (trainerDevice !is FixedModeTrainer) {
                device.setDeviceMode(mode)
                device.setModeDevice()
            }
        }
        // Resistance Type
        if (trainerDevice != null) {
            // resistanceType is set only here, so it stays 0 when no trainer was present at
            // construction.
            resistanceType = TrainerTypes.resistanceTypeOf(trainerDevice)
            // Only type 2 trainers keep the resistance gauge
            when (resistanceType) {
                // Type 2 keeps the gauge and unmutes the indicator; any other type hides the gauge
                // views.
                2 -> {
                    DeviceManager.getInstance().getResistanceScale()
                    resistanceControl?.setMuted(false)
                }

                else -> {
                    hideOptionalViews()
                }
            }

            val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
            // Overrides both earlier mute settings: the indicator is muted only when
            // play_settings_mute_resistance_sound is true.
            resistanceControl?.setMuted(
                sharedPref.getBoolean(
                    "play_settings_mute_resistance_sound",
                    false
                )
            )
        }
        getPlayManager().getSession().levelStep = 0.1f

        if (workout.modeText == WorkoutMode.FTP.text) {
            // FTP workouts load the rider's FTP asynchronously; until it arrives,
            // applyIntervalTarget divides by 125.
            CoroutineLauncher.launch(viewModel.scope, null, FtpLoadJob(viewModel, null), 3)
            viewModel.ftpResult.observe(getViewLifecycleOwner(), SharedObserver(23, this))
        }
    }

    /**
     * Ignored while the manager is still ready to start. elapsedMs is truncated to whole seconds
     * (59999 ms gives 59). If the workout's duration has not been passed, WorkoutUiTask handles
     * the request on the UI thread; otherwise the run is finished.
     */
    override fun handleStopRequest() {
        if (getPlayManager().state != PlayManager.State.READY_TO_START) {
            elapsedSeconds = getPlayManager().elapsedMs / 1000
            if (workout.duration >= elapsedSeconds) {
                activity?.runOnUiThread(WorkoutUiTask(this, 1))
            } else {
                getPlayManager().finish(true, true)
            }
        }
    }

    /**
     * Does nothing when the manager is already started, paused or in the lobby, so such a session
     * keeps its state.
     */
    override fun setReadyToStart() {
        val manager = getPlayManager()
        if (!manager.isStarted && !manager.isPaused && manager.state != PlayManager.State.IN_LOBBY) {
            manager.setState(PlayManager.State.READY_TO_START)
        }
    }

    /**
     * These listener callbacks do nothing in this fragment.
     */
    override fun onTrainingPaused() {}

    override fun onTrainingResumed() {}

    override fun onTrainingStarted() {}

    override fun onTrainingReset() {}

    override fun onLapChanged(isLapChanged: Boolean) {}

    /**
     * Forwarded to toggleCountdown.
     */
    override fun onSignageToggled(isSignageTransitionHidden: Boolean) {
        toggleCountdown(isSignageTransitionHidden)
    }

    override fun onStateChanged(info: PlayManager.State?) {}

    override fun onTrainingStopped() {}

    override fun onProgressChanged(pe: Int) {}

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view or looks it up. When the view tree or the id is missing, the return
     * inside the lambda leaves findCachedView with null and stores nothing, so a later call tries
     * again.
     */
    override fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    /**
     * The cache is cleared along with the view tree, so views from a destroyed hierarchy are never
     * handed back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onTick2() {}

    override fun onSpeedChanged(stp: Int) {}

    companion object {
        const val initialValue = 0
    }
}
