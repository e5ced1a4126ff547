package unnamed

import android.content.Context
import com.jalrilia.activity.PostActivityWorker
import com.jalrilia.equipment.Equipment2
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Written (no file holds it): the training's records, TrainingViewModel2's activityRepository and
 * the training use case its session creator (TrainingSessionCreator.kt) names. The session is a
 * JalriliaSessionV3 in the session store, its samples TrainingSample rows keyed by the session's id;
 * saved at the end, the session is posted by PostActivityWorker, as the classic play manager
 * enqueues it.
 */
class ActivityRepository(
    val context: Context,
    val sessionStore: SensorSessionStore,
    val sampleStore: TrackDataSource,
    val equipmentManager: DeviceManager2,
    val authPreferences: AuthPreferences,
) {
    /** The signed-in user's id, -1 when none. */
    val userId: Int
        get() = authPreferences.userId ?: -1

    /**
     * Stores one sample of the session [sessionId] at [elapsedMillis] of training, from the tracking
     * session's data, and moves the session's end to now.
     */
    fun saveSample(sessionId: Long, elapsedMillis: Long, data: TrainingData2) {
        val session = sessionStore.findSession(sessionId) ?: return
        session.endTimeSeconds = System.currentTimeMillis() / 1000
        session.isSent = false
        sessionStore.storeSession(session)
        val equipment = data.profile
        val totals = data.session
        sampleStore.insert(TrainingSample().apply {
            timestamp = sessionId
            elapsedTime = elapsedMillis / 1000
            power = equipment.power
            speed = BigDecimal(equipment.speed.toString()).setScale(1, RoundingMode.UP).toFloat()
            cadence = equipment.steps
            heartRate = equipment.heartRate ?: -1
            distance = totals.distanceMeters
            accumulatedJoules = totals.accumulatedWatt
            accumulatedKcalories = totals.accumulatedCalories
            workLoad = (totals.accumulatedWatt / 1000L).toInt()
            positiveSlope = totals.elevationGain.toDouble()
        })
    }

    /** Ends the session [activityId] now and has PostActivityWorker post it. A negative id was never created. */
    suspend fun save(activityId: Long) {
        if (activityId < 0) return
        val session = sessionStore.findSession(activityId) ?: return
        session.endTimeSeconds = System.currentTimeMillis() / 1000
        session.isSent = false
        sessionStore.storeSession(session)
        AppLogger.tag("TrainingUseCaseSave").log("Session n°$activityId saved")
        PostActivityWorker.PostActivityEnqueuer.enqueue(context, activityId, machineType(equipmentManager.equipmentType))
    }

    /** Removes the session [activityId] and its samples. */
    suspend fun delete(activityId: Long) {
        if (activityId < 0) return
        sampleStore.deleteById(activityId)
        sessionStore.findSession(activityId)?.let { sessionStore.removeSession(it) }
    }

    private fun machineType(type: Equipment2.EquipmentType2?): BannerStatus? = when (type) {
        Equipment2.EquipmentType2.TYPE_BIKE -> BannerStatus.BIKE
        Equipment2.EquipmentType2.TYPE_HOME_TRAINER -> BannerStatus.HOME_TRAINER
        Equipment2.EquipmentType2.TYPE_TREADMILL, Equipment2.EquipmentType2.TYPE_STRIDE -> BannerStatus.TREADMILL
        Equipment2.EquipmentType2.TYPE_ROWING_MACHINE -> BannerStatus.ROWING
        Equipment2.EquipmentType2.TYPE_ELLIPTICAL -> BannerStatus.ELLIPTICAL
        else -> null
    }
}
