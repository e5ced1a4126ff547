/*
 * Reads workout values from a Technogym elliptical through the shared TechnogymTrainingManager,
 * reports them to TrainingEquipmentBase, and sends incline requests back to the machine.
 * Construction registers this class as listener and declares which features are enabled. Once
 * readyToStart is called, pollRunnable reads the sleepTracker values, passes them to
 * onEquipmentUpdate and reposts itself every two seconds until stop clears the handler. setLevel
 * and applySlope both go through setSpeed, which clamps the value and sends it as incline.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalrilia.equipment.Equipment2

/**
 * Technogym elliptical driven through the TechnogymTrainingManager; once ready to start, its data
 * is polled on the main thread every two seconds.
 */
class TechnogymEllipticalEquipment(context: Context) : TrainingEquipmentBase(), EquipmentListener2 {

    val context: Context = context
    /**
     * Bound to the main looper, so every poll and its repost run on the main thread, and stop can
     * drop all of them in one call.
     */
    val handler = Handler(Looper.getMainLooper())
    val equipment: TechnogymTrainingManager = TechnogymTrainingManager.getInstance(context)

    /**
     * Each run reads one sample and then schedules the next, so one post starts a chain that
     * repeats until the handler's messages are removed.
     */
    val pollRunnable: Runnable = object : Runnable {
        override fun run() {
            AppLogger.d("Called on main thread")

            val calories = equipment.sleepTracker.getCalories().toShort()
            val distance = equipment.sleepTracker.getDistance().toFloat()
            val incline = equipment.sleepTracker.getIncline().toFloat()
            val pulse = equipment.sleepTracker.getHeartRate()
            val speed = equipment.sleepTracker.getSpeed().toFloat()

            // These machine types report their power through a separate reading.
            val machineType = equipment.resultCode
            // For machine types 1101, 1017 and 1070, power comes from getAdjustedPower instead of
            // getPower.
            val power = if (machineType == 1101 || machineType == 1017 || machineType == 1070) {
                equipment.sleepTracker.getAdjustedPower()
            } else {
                equipment.sleepTracker.getPower()
            }
            val cadence = equipment.sleepTracker.getCadence()

            AppLogger.d("get data technogym elliptical | calories: $calories | distance: $distance | incline: $incline | pulse: $pulse | speed: $speed power: $power cadence: $cadence")

            onEquipmentUpdate(calories, distance, incline, pulse, cadence, speed, power.toShort())

            // The 2000 ms delay counts from the end of this run, after the reads and the update
            // call.
            handler.postDelayed(this, 2000L)
        }
    }

    /**
     * The listener is registered first so it receives callbacks from the shared TechnogymTrainingManager.
     * The equipment is marked connected at the end of construction.
     */
    init {
        equipment.startListening(this)
        AppLogger.log("init technogym elliptical")
        mType = Equipment2.EquipmentType2.TYPE_ELLIPTICAL

        mReceiver[Equipment2.FeatureType.FEATURE_SLOPE] = true
        mReceiver[Equipment2.FeatureType.FEATURE_POWER] = false

        // Cadence and power are switched off here even though pollRunnable reads and forwards both
        // values.
        mSender[Equipment2.FeatureType.FEATURE_CADENCE] = false
        mSender[Equipment2.FeatureType.FEATURE_CALORIE] = true
        mSender[Equipment2.FeatureType.FEATURE_DISTANCE] = true
        mSender[Equipment2.FeatureType.FEATURE_HEART_RATE] = true
        mSender[Equipment2.FeatureType.FEATURE_SLOPE] = true
        mSender[Equipment2.FeatureType.FEATURE_SPEED] = true
        mSender[Equipment2.FeatureType.FEATURE_POWER] = false

        mCanStaleData = true
        isIntervalTrainingEnabled = false

        setIsConnected()
    }

    override fun readyToStart() {
        AppLogger.log("Technogym Acme is ready to start")
        AppLogger.log("start loop technogym elliptical")
        // post queues the first poll instead of running it inline, so when readyToStart is called
        // on the main thread the poll runs after startTraining has finished.
        handler.post(pollRunnable)
        startTraining()
    }

    override fun stop() {
        AppLogger.log("Technogym Acme stop distance:${minSlope} elevation: $maxSlope")
        // Passing null removes every pending callback and message, which ends the polling chain
        // before the tracker values are written and finish is called.
        handler.removeCallbacksAndMessages(null)
        // minSlope is written as distance and maxSlope as elevation, the same pair the log line
        // above prints.
        equipment.sleepTracker.setDistance(minSlope.toDouble())
        equipment.sleepTracker.setElevation(maxSlope.toDouble())
        equipment.sleepTracker.finish()
    }

    override fun startTraining() {
        AppLogger.log("Technogym elliptical START TRAINING")
        equipment.applyPowerMode(1)
        super.startTraining()
    }

    // ---------- EquipmentListener ----------
    override fun onEquipmentStateChanged(status: Int) = AppLogger.log("onEquipmentStateChanged $status")
    override fun onTrainingStateChanged(status: Int) = AppLogger.log("onTrainingStateChanged $status")
    override fun onUserWeightChanged(weight: Int) = AppLogger.log("onUserWeigthChanged $weight")
    override fun onStopPressed(status: Boolean) = AppLogger.log("onStopPressed $status")
    override fun onJoystickRightDownPressed(status: Boolean) = AppLogger.log("onJoystickRightDownPressed $status")
    override fun onJoystickRightUpPressed(status: Boolean) = AppLogger.log("onJoystickRightUpPressed $status")
    override fun onJoystickLeftDownPressed(status: Boolean) = AppLogger.log("onJoystickLeftDownPressed $status")
    override fun onJoystickLeftUpPressed(status: Boolean) = AppLogger.log("onJoystickLeftUpPressed $status")
    override fun onInternalLeftButtonPressed(status: Boolean) = AppLogger.log("onInternalLeftButtonPressed $status")
    override fun onInternalRightButtonPressed(status: Boolean) = AppLogger.log("onInternalRightButtonPressed $status")
    override fun onInternalBothButtonPressed(status: Boolean) = AppLogger.log("onInternalBothButtonPressed $status")
    override fun onExternalRightButtonPressed(status: Boolean) = AppLogger.log("onExternalRightButtonPressed $status")
    override fun onExternalLeftButtonPressed(status: Boolean) = AppLogger.log("onExternalLeftButtonPressed $status")
    override fun onExternalBothButtonPressed(status: Boolean) = AppLogger.log("onExternalBothButtonPressed $status")
    /**
     * Every listener callback above only logs; none of them changes polling, connection or
     * training state.
     */
    override fun onEmergencyPressed() = AppLogger.log("onEmergencyPressed true")

    // ---------- Lifecycle ----------
    override fun onReady() {
        AppLogger.log("Technogym elliptical is ready")
        super.onEquipmentConnected()
    }

    override fun onEquipmentStopped() {
        AppLogger.log("On equipment STOPPED")
        // The context given to the constructor must be an Activity, otherwise this cast throws
        // ClassCastException when the machine stops.
        equipment.sendAbortBroadcast(context as Activity)
        super.onEquipmentStopped()
    }

    override fun resume() {
        super.resume()
        AppLogger.log("Technogym Acme resume")
    }

    override fun setLevel(level: Float) {
        // When changeResistanceIsDisable returns true the level is dropped entirely, including the
        // super.setLevel call.
        if (changeResistanceIsDisable()) return
        setSpeed(level)
        super.setLevel(level)
    }

    override fun applySlope(level: Float) {
        if (changeResistanceIsDisable()) return
        // Unlike setLevel, no super call follows, so only the machine incline changes.
        setSpeed(level)
    }

    /**
     * Despite its name this sets the incline: 20 becomes 15, -5 becomes -3, and 7.5 is sent
     * unchanged.
     */
    fun setSpeed(slope: Float) {
        // Incline is limited to the range -3..15.
        val slopeValue = if (slope <= -3f) -3f else if (slope >= 15f) 15f else slope
        equipment.sleepTracker.setIncline(slopeValue)
        // The log shows the requested value, not the clamped one, so a request of 20 logs 20 while
        // 15 is sent.
        AppLogger.log("Technogym elliptical incline to $slope")
    }
}
