package unnamed

import com.jalrilia.api.helper.Coordinate
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.model.CoachingInterval
import com.jalrilia.content.VideoObject
import com.jalrilia.equipment.Equipment2
import java.util.Locale
import kotlin.math.abs

/**
 * The running record of one classic play session (the play manager's `playData`, the activity's
 * session recorder): the mode, video and equipment type, the course's coordinates, sections and
 * coaching intervals the activity gives it, the shared equipment sample and its out-of-range
 * filters, the video position and elapsed time, the current coordinates and section, the rider's
 * distance, speed, power and slope, and drafting. PlayLoopTask fills it once a second; the manager
 * reads it to pause, save and sum up the session. (The pending PlayData.java is another record, the
 * play fragment's.)
 */
class SessionRecorder(
    val mode: TrainingMode,
    val video: VideoObject?,
    val deviceType: Equipment2.EquipmentType2?,
) {
    var coordinates: List<Coordinate> = emptyList()
    /** The course's coordinates by the video second they are at. */
    var coordinatesByIndex: Map<Int, Coordinate> = emptyMap()
    var sections: List<Section> = emptyList()
    var coachingIntervals: List<CoachingInterval> = emptyList()

    /** The equipment's latest sample, shared by every reader (ProfileStatistic.obtain()). */
    var metrics: ProfileStatistic = ProfileStatistic.obtain()

    /**
     * How many ticks in a row an out-of-range value is replaced by the last good one; after that
     * it reads as 0 (or -1 for cadence and heart rate). Value chosen.
     */
    var filterChange = 3
    var filterGasDebounce = 0
    var filterGasPattern: Short = 0
    var filterDistanceDebounce = 0
    var filterDistancePattern = 0f
    var filterPowerDebounce = 0
    var filterPowerPattern = 0
    var filterHeartDebounce = 0
    var filterHeartPattern = 0

    /** The current power sample is out of range and being filtered. */
    val isPowerWrong: Boolean
        get() = filterGasDebounce > 0

    /** The current speed sample is out of range and being filtered. */
    val isSpeedWrong: Boolean
        get() = filterDistanceDebounce > 0

    var positionMillis = 0L
    var positionSeconds = 0L
    var lastPositionSeconds = -1L
    var elapsedMillis = 0
    var elapsedSeconds = 0
    var previousElapsedSeconds = 0

    var coordinateIndex = 0
    var sectionIndex = 0
    var currentCoordinate: Coordinate? = null
    var distanceCoordinate: Coordinate? = null
    var timeCoordinate: Coordinate? = null

    /** Metres ridden. */
    var distance = 0f
    /** Metres between the rider and the video's coordinate (positive: the rider is ahead). */
    var distanceGap = 0
    /** km/h. */
    var speed = 0f
    /** Watts. */
    var power = 0
    /** Percent. */
    var slope = 0f
    /** Percent of the content done. */
    var progress = 0

    /**
     * Turns slope and power into speed (the device manager's physics, set by the activity where
     * the equipment is simulated); null where the equipment reports its own speed.
     */
    var simulationEngine: VelocityIntegrator? = null

    /** The content's length in metres (0 without a video). */
    val maxDistance: Float
        get() = (video?.distance ?: 0).toFloat()
    var draftingPowerBonus: Short = 0
    var isDrafting = false
    var isDraftingActive = false

    var score = 0
    var goalValue: Int? = null

    /** The units the session's values are shown in (the user's, MetricFormatter's). */
    val unitConfig: MetricFormatter
        get() = MetricFormatter

    /** What a level change is scaled by (the workout screen sets 0.1; 1 unless set). */
    var levelFactor = 1f

    /** The coaching interval the video position is in (sectionIndex in coaching mode). */
    fun currentInterval(): CoachingInterval = coachingIntervals[sectionIndex]

    /** A speed for display (the dashboard's): "--" when negative, else km/h with one decimal. */
    fun formatSpeed(speed: Float): String =
        if (speed < 0f) "--" else AppSettings2.getSpeedText(speed, false, AppSettings2.MeasureType.SPEED_RUNNING)

    /** The time trained, as h:mm:ss (m:ss under an hour). */
    fun elapsedLabel(): String {
        val hours = elapsedSeconds / 3600
        val minutes = elapsedSeconds / 60 % 60
        val seconds = elapsedSeconds % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%d:%02d", minutes, seconds)
    }

    /** The ghosts ridden against (the RTC participants but the rider), furthest first at the time trained. */
    private fun ghostsByDistance(): List<Participant2> = RtcParticipantRegistry.participants
        .filter { it.role != Participant2.ParticipantRole.LOCAL }
        .sortedByDescending { it.getDistance(elapsedMillis) }

    /** The ghost closest to the rider, ahead or behind. */
    val nearestGhost: Participant2?
        get() = ghostsByDistance().minByOrNull { abs(it.getDistance(elapsedMillis) - distance) }

    /** The nearest ghost's place among the ghosts and the rider (0 without ghosts). */
    val nearestRank: Int
        get() {
            val ghostDistance = nearestGhost?.getDistance(elapsedMillis) ?: return 0
            return 1 + ghostsByDistance().count { it.getDistance(elapsedMillis) > ghostDistance } +
                (if (distance > ghostDistance) 1 else 0)
        }

    /** Metres the nearest ghost is ahead of the rider (negative: behind). */
    val nearestGap: Float?
        get() = nearestGhost?.let { it.getDistance(elapsedMillis) - distance }

    /** The leading ghost, while it is ahead of the rider. */
    val leaderGhost: Participant2?
        get() = ghostsByDistance().firstOrNull()?.takeIf { it.getDistance(elapsedMillis) > distance }

    /** Metres the leading ghost is ahead of the rider. */
    val leaderGap: Float?
        get() = leaderGhost?.let { it.getDistance(elapsedMillis) - distance }
}
