// Stand-in for the Health Connect client library's records (androidx.health.connect:connect-client, not
// served here): the record types the app writes, each holding what it is built with.
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Power
import androidx.health.connect.client.units.Velocity
import java.time.Instant
import java.time.ZoneOffset

interface Record {
    val metadata: Metadata
}

interface IntervalRecord : Record {
    val startTime: Instant
    val startZoneOffset: ZoneOffset?
    val endTime: Instant
    val endZoneOffset: ZoneOffset?
}

class HeartRateRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val samples: List<Sample>, override val metadata: Metadata = Metadata(),
) : IntervalRecord {
    class Sample(val time: Instant, val beatsPerMinute: Long)
}

class SpeedRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val samples: List<Sample>, override val metadata: Metadata = Metadata(),
) : IntervalRecord {
    class Sample(val time: Instant, val speed: Velocity)
}

class PowerRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val samples: List<Sample>, override val metadata: Metadata = Metadata(),
) : IntervalRecord {
    class Sample(val time: Instant, val power: Power)
}

class StepsCadenceRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val samples: List<Sample>, override val metadata: Metadata = Metadata(),
) : IntervalRecord {
    class Sample(val time: Instant, val rate: Double)
}

class CyclingPedalingCadenceRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val samples: List<Sample>, override val metadata: Metadata = Metadata(),
) : IntervalRecord {
    class Sample(val time: Instant, val revolutionsPerMinute: Double)
}

class TotalCaloriesBurnedRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val energy: Energy, override val metadata: Metadata = Metadata(),
) : IntervalRecord

class DistanceRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val distance: Length, override val metadata: Metadata = Metadata(),
) : IntervalRecord

class ElevationGainedRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val elevation: Length, override val metadata: Metadata = Metadata(),
) : IntervalRecord

class ExerciseSessionRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val exerciseType: Int, val title: String? = null, val notes: String? = null,
    override val metadata: Metadata = Metadata(),
) : IntervalRecord {
    companion object {
        const val EXERCISE_TYPE_OTHER_WORKOUT = 0
        const val EXERCISE_TYPE_BIKING_STATIONARY = 9
        const val EXERCISE_TYPE_ELLIPTICAL = 25
        const val EXERCISE_TYPE_ROWING_MACHINE = 54
        const val EXERCISE_TYPE_RUNNING_TREADMILL = 57
    }
}
