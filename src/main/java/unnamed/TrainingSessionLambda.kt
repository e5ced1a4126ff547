/*
 * Turns tick values and location updates into training samples and saves them. invoke combines the
 * tracker's tick flow with a callback flow built from LocationUpdatesProducer. It maps each latest
 * pair through LocationUpdateLambda into a TrainingSample and hands each result to
 * SessionSaveCollector. LocationUpdateLambda reads and updates state kept on the shared tracker
 * (routePoints, lastSpeed, elapsedMillis), so each sample builds on all earlier ones. The
 * collector writes the session and the sample, and records the last saved sample in
 * tracker.sessionMetrics.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.jalrilia.training.JalriliaSport
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

class TrainingSessionLambda(
    val tracker: JalriliaSessionManager, val sport: JalriliaSport) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits only after both flows have emitted once, then again whenever either emits,
        // pairing the new value with the other flow's latest, so one location can be reused across
        // several ticks. Buffer capacity -2 is Channel.BUFFERED. With SUSPEND, the location
        // producer waits rather than dropping updates when the buffer is full.
        combine(
            tracker.stateSink.ticks.asSharedFlow(),
            callbackFlow(
                LocationUpdatesProducer(tracker.repository.locationProvider)
            ).buffer(
                -2,
                BufferOverflow.SUSPEND
            ),
            LocationUpdateLambda(tracker, sport)
        ).collect(SessionSaveCollector(tracker))
    }

    class LocationUpdateLambda(
        val tracker: JalriliaSessionManager,
        val sport: JalriliaSport
    ) : suspend (Long, GpsSample) -> TrainingSample {

        /**
         * Receives the latest tick value as timestamp together with the latest GPS sample. It
         * updates the tracker's route and gain totals before building the sample, so the returned
         * sample already includes the point just received.
         */
        override suspend fun invoke(timestamp: Long, gpsSample: GpsSample): TrainingSample {
            val logger = Logger
            logger.tag("SaveTrainingDataUseCase")
            logger.debug("New location update at $timestamp")
            val location: LatLng? = gpsSample.position
            val speedMps = gpsSample.altitude
            // The route list is replaced by a copy with the new point appended. A sample without a
            // position leaves the route unchanged but still produces a TrainingSample.
            location?.let { tracker.routePoints = tracker.routePoints + it }
            tracker.lastSpeed?.let {
                // Only a rise in the altitude reading larger than smoothingFactor is added; drops and
                // smaller rises add nothing. The first sample has no previous value and adds
                // nothing.
                if (speedMps - it > tracker.smoothingFactor) tracker.elapsedMillis += (speedMps - it)
            }
            tracker.lastSpeed = speedMps
            val track = TrainingSample()
            track.timestamp = tracker.sessionId
            track.elapsedTime = timestamp
            track.speed = gpsSample.speed
            track.heartRate = ProfileStatistic.obtain().pulse
            track.positiveSlope = tracker.elapsedMillis
            // Fewer than two points give 0. Otherwise every pair of consecutive points goes to
            // DistanceCalculator along with the shared traveled ref, and the total is read back
            // from that ref. For example, three points give two pairs, since partialWindows is
            // false.
            val distanceMeters = when {
                tracker.routePoints.size < 2 -> 0f
                else -> {
                    val traveled = Ref.DoubleRef()
                    tracker.routePoints.windowed(2, 1, false, DistanceCalculator(traveled, 0))
                    traveled.element.toFloat()
                }
            }
            // toInt truncates, so 1234.9 is stored as 1234.
            track.distance = distanceMeters.toInt()
            // Falls back to 70 when the profile, its about section or the weight is null.
            val userWeight = (tracker.userStore.userProfile?.about?.weight ?: 70).toFloat()
            // Whole seconds are taken first: 90,500 ms becomes 90 s, which is 0.025 hours below.
            val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(timestamp)
            // A speed of zero or less gives 0. Example: RUNNING at speed 9 uses factor 9.8. With
            // weight 70 and a timestamp of 1,800,000 ms (0.5 h), the result is 9.8 × 70 × 0.5 =
            // 343.
            track.accumulatedKcalories = when {
                track.speed <= 0f -> 0
                else -> {
                    val hours = elapsedSeconds / 3600.0
                    // MET factor by sport and speed
                    val factor = when (sport) {
                        // The thresholds are inclusive: a speed of exactly 19 still uses 6.8, and
                        // exactly 22 uses 8.0.
                        JalriliaSport.CYCLING -> if (track.speed <= 19) 6.8 else if (track.speed <= 22) 8.0 else 10.0
                        JalriliaSport.RUNNING -> if (track.speed <= 8) 8.3 else if (track.speed <= 10) 9.8 else if (track.speed <= 12) 11.0 else 12.8
                        else -> 1.2
                    }
                    (factor * userWeight * hours).toInt()
                }
            }
            track.location = gpsSample
            // Branches follow JalriliaSport declaration order, so reordering the enum changes which
            // fields each sport gets. Other ordinals leave cadence and power untouched.
            when (sport.ordinal) {
                0 -> {
                    track.cadence = ProfileStatistic.obtain().rpm
                    track.power = ProfileStatistic.obtain().watt.toInt()
                }

                1 -> {
                    track.power = -1
                    track.cadence = ProfileStatistic.obtain().rpm
                }

                2 -> track.power = -1
            }
            return track
        }

    }


    class SessionSaveCollector(val tracker: JalriliaSessionManager) : FlowCollector<TrainingSample> {
        /**
         * Saves only samples whose elapsedTime is greater than that of the last saved one. With
         * nothing saved yet the bar is 0, so a first sample with elapsedTime 0 is dropped.
         * Example: after 5000 is saved, samples at 5000 or 4000 are ignored and one at 6000 is
         * saved.
         */
        override suspend fun emit(value: TrainingSample) {
            val last = tracker.sessionMetrics
            if (last == null || value.elapsedTime != last.elapsedTime) {
                if (value.elapsedTime > (last?.elapsedTime ?: 0L)) {
                    val session = tracker.jalriliaSession
                    // Every saved sample moves the session's end time to the current time in epoch
                    // seconds and clears isSent.
                    val calendar = Calendar.getInstance()
                    calendar.timeZone = TimeZone.getTimeZone("UTC")
                    session.endTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(calendar.time.time)
                    session.isSent = false
                    // The session is stored before the sample is inserted, and sessionMetrics is
                    // updated last. If either write throws, the last saved sample stays unchanged,
                    // so a later sample with the same elapsedTime is still accepted.
                    tracker.sessionDao.storeSession(tracker.jalriliaSession)
                    tracker.trackingStore.insert(value)
                    tracker.sessionMetrics = value
                }
            }
        }

    }
}
