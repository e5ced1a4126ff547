package unnamed

import androidx.health.connect.client.records.CyclingPedalingCadenceRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ElevationGainedRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.PowerRecord
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsCadenceRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Power
import androidx.health.connect.client.units.Velocity
import java.time.Instant
import java.time.ZonedDateTime

// The records HealthConnectPermissions.insertRecords writes for a session, each with metadata of no named
// recording method. Each series record puts its samples one second apart, the first one second after the start.

private fun <T, S> perSecond(values: List<T>, start: ZonedDateTime, sample: (Instant, T) -> S): List<S> =
    values.mapIndexed { index, value -> sample(start.plusSeconds(index + 1L).toInstant(), value) }

/** The session's speeds, in km/h. */
fun speedSupplier(data: DateRangeRepository, start: ZonedDateTime, end: ZonedDateTime) = SpeedRecord(
    start.toInstant(), start.offset, end.toInstant(), end.offset,
    perSecond(data.speedSamples, start) { time, speed -> SpeedRecord.Sample(time, Velocity.kilometersPerHour(speed.toDouble())) },
    Metadata.unknownRecordingMethod(),
)

/** The session's power, in watts. */
fun powerSeriesBuilder(data: DateRangeRepository, start: ZonedDateTime, end: ZonedDateTime) = PowerRecord(
    start.toInstant(), start.offset, end.toInstant(), end.offset,
    perSecond(data.powerSamples, start) { time, watts -> PowerRecord.Sample(time, Power.watts(watts.toDouble())) },
    Metadata.unknownRecordingMethod(),
)

/** The kilocalories the session ended with. */
fun calorieRecord(data: DateRangeRepository, start: ZonedDateTime, end: ZonedDateTime) = TotalCaloriesBurnedRecord(
    start.toInstant(), start.offset, end.toInstant(), end.offset, Energy.kilocalories(data.kcal.toDouble()), Metadata.unknownRecordingMethod(),
)

/** The session's heart rates, in beats a minute. */
fun heartRateSupplier(data: DateRangeRepository, start: ZonedDateTime, end: ZonedDateTime) = HeartRateRecord(
    start.toInstant(), start.offset, end.toInstant(), end.offset,
    perSecond(data.heartRateSamples, start) { time, bpm -> HeartRateRecord.Sample(time, bpm.toLong()) },
    Metadata.unknownRecordingMethod(),
)

/** The session itself, titled, of the exercise type of its machine (the tag). */
fun weightSupplier(data: DateRangeRepository, tag: String, start: ZonedDateTime, end: ZonedDateTime) = ExerciseSessionRecord(
    start.toInstant(), start.offset, end.toInstant(), end.offset, Metadata.unknownRecordingMethod(),
    when (BannerStatus.fromValue(tag)) {
        BannerStatus.TREADMILL -> ExerciseSessionRecord.EXERCISE_TYPE_RUNNING_TREADMILL
        BannerStatus.BIKE, BannerStatus.HOME_TRAINER -> ExerciseSessionRecord.EXERCISE_TYPE_BIKING_STATIONARY
        BannerStatus.ELLIPTICAL -> ExerciseSessionRecord.EXERCISE_TYPE_ELLIPTICAL
        BannerStatus.ROWING, BannerStatus.ERG -> ExerciseSessionRecord.EXERCISE_TYPE_ROWING_MACHINE
        null -> ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT
    },
    data.title,
)

/** A treadmill session's cadence, in steps a minute. */
fun stepsRecordSupplier(data: DateRangeRepository, start: ZonedDateTime, end: ZonedDateTime) = StepsCadenceRecord(
    start.toInstant(), start.offset, end.toInstant(), end.offset,
    perSecond(data.cadenceSamples, start) { time, rate -> StepsCadenceRecord.Sample(time, rate.toDouble()) },
    Metadata.unknownRecordingMethod(),
)

/** A cycling session's cadence, in revolutions a minute. */
fun routeLocationSupplier(data: DateRangeRepository, start: ZonedDateTime, end: ZonedDateTime) = CyclingPedalingCadenceRecord(
    start.toInstant(), start.offset, end.toInstant(), end.offset,
    perSecond(data.cadenceSamples, start) { time, rpm -> CyclingPedalingCadenceRecord.Sample(time, rpm.toDouble()) },
    Metadata.unknownRecordingMethod(),
)

/** The elevation the session gained, in meters. */
fun altitudeRecordSupplier(data: DateRangeRepository, start: ZonedDateTime, end: ZonedDateTime) = ElevationGainedRecord(
    start.toInstant(), start.offset, end.toInstant(), end.offset, Length.meters(data.totalDelta.toDouble()), Metadata.unknownRecordingMethod(),
)

/** The distance the session ended with, in meters. */
fun nutritionRecord(start: ZonedDateTime, end: ZonedDateTime, data: DateRangeRepository) = DistanceRecord(
    start.toInstant(), start.offset, end.toInstant(), end.offset, Length.meters(data.distance.toDouble()), Metadata.unknownRecordingMethod(),
)
