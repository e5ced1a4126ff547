/*
 * Builds a new training session record from the view model's current content, the active equipment
 * manager and the screen metrics, then stores it. The session starts open, with its start and end
 * times equal, and is tagged with the one id field that suits the training mode. The key returned
 * by the session store is kept in lastSaveTimestamp.
 */
package unnamed

import android.util.DisplayMetrics
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.sqrt

//creerUneSessionDEntrainement
fun TrainingViewModel2.createSession(
    mode: DeviceInfo3
) {
    val idToAdd = currentContentId()
    // Without a resumed activity, -1 is stored as the activity id.
    val activityId = resumeActivity?.activityId ?: -1
    val displayMetrics: DisplayMetrics? = context.resources.displayMetrics
    val heartRateMonitor = activityRepository.equipmentManager
    val session = JalriliaSessionV3().apply {
        this.activityId = activityId
        // getOffset includes daylight saving; 3600000 ms gives 3600 seconds.
        timezoneOffsetSeconds = (java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000.0).toInt()
        val calendarUtc = Calendar.getInstance().apply {
            this.timeZone = TimeZone.getTimeZone("UTC")
        }
        // Calendar.time.time is epoch milliseconds whatever the calendar's zone, so the UTC
        // setting does not change this value.
        startTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(calendarUtc.time.time)
        // A new session has zero length until later updates move its end time.
        endTimeSeconds = startTimeSeconds
        trainingMode = mode.label
        primaryEquipmentProtocol = heartRateMonitor.equipmentName
        equipmentMode = "simulation"
        bikeType = "triathlon_bike"
        // The mode decides which field gets the content id: video, coaching, workout or GPS-only.
        // Any other mode only writes a log line.
        when (mode) {
            DeviceInfo3.DISCOVERY, DeviceInfo3.CHALLENGE, DeviceInfo3.MULTIPLAYER -> videoId =
                idToAdd
            DeviceInfo3.COACHING -> videoCoachingId = idToAdd
            DeviceInfo3.WORKOUT -> workoutId = idToAdd
            DeviceInfo3.GPS_ONLY -> gpsOnly = idToAdd
            else -> AppLogger.log(mode.toString() + " : No ID needed")
        }
        isComplete = false
        // -1 marks that the equipment manager has no current profile.
        equipmentId = heartRateMonitor.currentProfile?.id?.toInt() ?: -1
        // Only multiplayer sessions carry a room id, taken from the active event if there is one.
        multiplayerRoomId =
            if (mode == DeviceInfo3.MULTIPLAYER)
                ActiveMultiplayerHolder.event?.roomId else null
        wheelCircumference = heartRateMonitor.bodyMetric.toInt()
        mates = DeviceInfoUtils.getMates()
        additionalSensorProtocols = heartRateMonitor.equipmentIdsJson
        userId = activityRepository.userId
        if (displayMetrics != null) {
            statsDeviceDpi = displayMetrics.densityDpi
            // Diagonal size in whole inches: a 1080 by 2340 px screen at 400 dpi on both axes
            // gives sqrt(2.7² + 5.85²) ≈ 6.44, stored as 6.
            statsDevicePhysicalSize =
                sqrt(
                    (displayMetrics.widthPixels / displayMetrics.xdpi.toDouble())
                        .pow(2.0) + (displayMetrics.heightPixels / displayMetrics.ydpi.toDouble()).pow(2.0)
                ).toInt()
        }
    }
    AppLogger.tag("TrainingUseCaseCreate").log("Create Session...")
    // The store returns the key under which the session was saved. That key is logged and kept on
    // the view model below.
    val sessionId = activityRepository.sessionStore.getSessionKey(session)

    AppLogger.tag("TrainingUseCaseCreate").log("Session created with id : $sessionId")

    lastSaveTimestamp=sessionId

}
