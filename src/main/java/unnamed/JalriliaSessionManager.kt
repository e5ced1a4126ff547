/*
 * Drives a training session from playback state changes: the first COUNT_DOWN builds a
 * JalriliaSessionV3 record and stores it through sessionDao to obtain sessionId, while STARTED,
 * PAUSED_BY_USER and STOP start, pause or reset the stopwatch in stateSink. STARTED also launches
 * a TrainingSessionLambda on the IO dispatcher and keeps its Job in stateJob, which the next
 * STARTED, pause or stop cancels, so jalriliaSession must be built by a COUNT_DOWN before anything
 * reads it.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.jalrilia.training.Hilt_Jalrilia
import com.jalrilia.training.JalriliaSport
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JalriliaSessionManager(
    val context: Hilt_Jalrilia,
    val userStore: UserContext,
    val stateSink: StopwatchTimer,
    val repository: LocationSource,
    sportRouter: SportRouter,
    val trackingStore: TrackDataSource,
    val sessionDao: SensorSessionStore,
) {
	// Current session and metrics
	lateinit var jalriliaSession: JalriliaSessionV3
	var sessionMetrics: TrainingSample? = null
	var routePoints: List<LatLng> = emptyList()

	// Sessions
	var sessionId: Long = 0L

	// Metric accumulation state
	var stateJob: Job? = null
	val smoothingFactor: Double = 1.5
	var lastSpeed: Double? = null
	var elapsedMillis: Double = 0.0


	fun onStateChanged(state: PlayState, sport: JalriliaSport) {
		when (state) {
			PlayState.COUNT_DOWN -> {
				// A non-zero sessionId means a session is already stored, so later countdowns keep
				// the existing record and key.
				if (sessionId == 0L) {
					jalriliaSession = JalriliaSessionV3().apply {
						activityId = activityId
						// rawOffset is in milliseconds and leaves out daylight saving, so UTC+2
						// gives 7200000 / 1000 = 7200.
						timezoneOffsetSeconds = (TimeZone.getDefault().rawOffset / 1000.0).toInt()
						startTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(
							Calendar.getInstance().apply { timeZone = TimeZone.getTimeZone("UTC") }.time.time,
						)
						endTimeSeconds = startTimeSeconds
						trainingMode = "outdoor"
						primaryEquipmentProtocol =
							when (sport) {
								JalriliaSport.RUNNING -> "jalriliaOutdoorRunning"
								JalriliaSport.CYCLING -> "jalriliaOutdoorBike"
								JalriliaSport.ROWING -> "jalriliaOutdoorRowing"
								else -> ""
							}
						equipmentMode = "simulation"
						mates = ""
						additionalSensorProtocols = ""
						userId = userStore.apiLoadedUser?.id ?: 0
						context.resources.displayMetrics?.let { dm ->

							statsDeviceDpi = dm.densityDpi
							val widthInches = dm.widthPixels.toDouble() / dm.xdpi.toDouble()
							val heightInches = dm.heightPixels.toDouble() / dm.ydpi.toDouble()
							// sqrt for inches, due to the Pythagorean theorem
							val diagonalInches = sqrt(heightInches.pow(2.0) + widthInches.pow(2.0))

							// Truncates to whole inches: 1080x2400 px at 420 dpi is about 2.57 by
							// 5.71 inches, a 6.27 inch diagonal, stored as 6.
							statsDevicePhysicalSize = diagonalInches.toString().toFloat().toInt()
						}
					}

					sessionId = sessionDao.getSessionKey(jalriliaSession)
					jalriliaSession.sessionId = sessionId
				}
			}
			PlayState.PAUSED_BY_USER -> {
				stateSink.pause()
				stateJob?.cancel(null)
			}
			PlayState.STARTED -> {
				stateSink.start()
				stateJob?.cancel(null)
				// Cancelling first keeps one running job when STARTED repeats, for example after a
				// pause.
				stateJob = CoroutineScopes.toCoroutineScope(Dispatchers.IO).launch(
					block = TrainingSessionLambda(this, sport),
				)
			}
			PlayState.STOP -> {
				stateSink.reset()
				stateJob?.cancel(null)
			}
			else -> {}
		}
	}
}
