/*
 * Connects a treadmill reached through TechnogymTrainingManager to the training-equipment base.
 * Construction registers this object as the device listener, declares which features are sent and
 * received, and marks it connected. Most device callbacks only log, but onReady reports the
 * connection to the base and onEquipmentStopped sends an abort broadcast first. After
 * readyToStart, a runnable on the main-thread handler polls sleepTracker every 2 s, adds speed
 * into distance, and pushes readings to one of two base update calls. stop clears the handler
 * queue before writing final values and finishing the session.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.equipment.Equipment2.FeatureType

class TechnogymTreadmill(val context: Context) : TrainingEquipmentBase(), EquipmentListener2 {

    /**
     * Running total in metres, grown by updateLoop on each tick and sent with every update.
     */
    var distance: Float = 0f
    /**
     * Bound to the main looper, so updateLoop and each of its reposts run on the main thread; stop
     * clears every message this handler holds.
     */
    val handler = Handler(Looper.getMainLooper())
    lateinit var unityEquipment: TechnogymTrainingManager
    /**
     * Fixed once at construction from resultCode, and picks which of the two update calls
     * updateLoop makes.
     */
    val hasPowerReporting: Boolean

    init {
        unityEquipment = TechnogymTrainingManager.getInstance(context)
        // Registers for the device callbacks below before hasPowerReporting and the feature maps
        // are set.
        unityEquipment.startListening(this)
        val equipmentCode = unityEquipment.resultCode
        // The same three codes also choose getAdjustedPower in updateLoop; with any other code,
        // power is read but not forwarded.
        hasPowerReporting = equipmentCode == 1101 || equipmentCode == 1017 || equipmentCode == 1070
        Logger.log("init technogym treadmill")
        mType = EquipmentType2.TYPE_TREADMILL
        mReceiver[FeatureType.FEATURE_SLOPE] = true
        mReceiver[FeatureType.FEATURE_POWER] = false
        mSender[FeatureType.FEATURE_CADENCE] = false
        mSender[FeatureType.FEATURE_CALORIE] = true
        mSender[FeatureType.FEATURE_DISTANCE] = true
        mSender[FeatureType.FEATURE_HEART_RATE] = true
        mSender[FeatureType.FEATURE_SLOPE] = true
        mSender[FeatureType.FEATURE_SPEED] = true
        mSender[FeatureType.FEATURE_POWER] = false
        mCanStaleData = true
        isIntervalTrainingEnabled = false
        setIsConnected()
    }

    override fun onEmergencyPressed() {
        Logger.log("onEmergencyPressed true")
    }
    override fun onStopPressed(isPressed: Boolean) {
        Logger.log("onStopPressed $isPressed")
    }
    override fun onReady() {
        Logger.log("Technogym treadmill is ready")
        super.onEquipmentConnected()
    }
    override fun onExternalLeftButtonPressed(isPressed: Boolean) {
        Logger.log("onExternalLeftButtonPressed $isPressed")
    }
    override fun onExternalRightButtonPressed(isPressed: Boolean) {
        Logger.log("onExternalRightButtonPressed $isPressed")
    }
    override fun onExternalBothButtonPressed(isPressed: Boolean) {
        Logger.log("onExternalBothButtonPressed $isPressed")
    }
    override fun onInternalLeftButtonPressed(isPressed: Boolean) {
        Logger.log("onInternalLeftButtonPressed $isPressed")
    }
    override fun onInternalRightButtonPressed(isPressed: Boolean) {
        Logger.log("onInternalRightButtonPressed $isPressed")
    }
    override fun onInternalBothButtonPressed(isPressed: Boolean) {
        Logger.log("onInternalBothButtonPressed $isPressed")
    }

    override fun onJoystickLeftDownPressed(isPressed: Boolean) {
        Logger.log("onJoystickLeftDownPressed $isPressed")
    }

    override fun onJoystickLeftUpPressed(isPressed: Boolean) {
        Logger.log("onJoystickLeftUpPressed $isPressed")
    }

    override fun onJoystickRightDownPressed(isPressed: Boolean) {
        Logger.log("onJoystickRightDownPressed $isPressed")
    }

    override fun onJoystickRightUpPressed(isPressed: Boolean) {
        Logger.log("onJoystickRightUpPressed $isPressed")
    }

    override fun onTrainingStateChanged(state: Int) {
        Logger.log("onTrainingStateChanged $state")
    }
    override fun onUserWeightChanged(weight: Int) {
        Logger.log("onUserWeigthChanged $weight")
    }

    override fun onEquipmentStateChanged(state: Int) {
        Logger.log("onEquipmentStateChanged $state")
    }

    override fun onEquipmentStopped() {
        Logger.log("On equipment STOPPED")
        // The cast needs context to be an Activity; any other Context throws ClassCastException
        // here, before the base class is told.
        unityEquipment.sendAbortBroadcast(context as Activity)
        super.onEquipmentStopped()
    }

    val updateLoop = object : Runnable {
        override fun run() {
            // toShort narrows the reading to 16 bits, so values beyond the Short range do not keep
            // their magnitude.
            val calories: Short = unityEquipment.sleepTracker.getCalories().toShort()
            val incline = unityEquipment.sleepTracker.getIncline().toFloat()
            val pulse = unityEquipment.sleepTracker.getHeartRate()
            val speed = unityEquipment.sleepTracker.getSpeed().toFloat()
            // These equipment codes report power through a separate reading
            val equipmentCode = unityEquipment.resultCode
            val power = if (equipmentCode == 1101 || equipmentCode == 1017 || equipmentCode == 1070) {
                unityEquipment.sleepTracker.getAdjustedPower()
            } else {
                unityEquipment.sleepTracker.getPower()
            }
            // Convert km/h to m/s before adding to the distance
            if (speed > 0) {
                // Adds speed in m/s times the 2 s tick. For example, 10.8 km/h adds 6 to distance
                // each tick.
                distance += speed / 3.6f * 2f
            }

            if (hasPowerReporting) {
                // Passes -1 in the argument between pulse and speed, and power narrowed to a Short
                // like calories.
                onEquipmentUpdate(calories, distance, incline, pulse, -1, speed, power.toShort())
            } else {
                // This call takes no power value; its last argument is -1.
                onTreadmillUpdate(calories, distance, incline, pulse, speed, -1)
            }

            // Reposts itself, so polling goes on every 2000 ms until stop removes the pending
            // post; the factor 2 in the distance step assumes this delay.
            handler.postDelayed(this, 2000)
        }
    }

    override fun readyToStart() {
        Logger.log("Technogym Roadly is ready to start")
        Logger.log("start loop technogym treadmill")
        // The first tick runs as soon as the main thread is free, and each tick schedules the
        // next.
        handler.post(updateLoop)
        startTraining()
    }

    override fun resume() {
        super.resume()
        Logger.log("Technogym Roadly resume")
    }

    override fun stop() {
        Logger.log("Technogym Roadly stop")
        // Pending loop runs are cleared first, so no poll reaches the device after finish().
        handler.removeCallbacksAndMessages(null)
        unityEquipment.sleepTracker.setDistance(maxSlope.toDouble())
        unityEquipment.sleepTracker.setElevation(minSlope.toDouble())
        unityEquipment.sleepTracker.finish()
    }

    override fun applySlope(slope: Float) {
        // When changeResistanceIsDisable() is true, the device is not touched and the incline
        // stays where it was.
        if (changeResistanceIsDisable()) {
            return
        }
        unityEquipment.sleepTracker.setIncline(slope)
        Logger.log("Technogym treadmill incline to $slope")
    }

    override fun startTraining() {
        Logger.log("Technogym treadmill START TRAINING")
        // Power mode 3 is applied on the device before the base class runs its own start steps.
        unityEquipment.applyPowerMode(3)
        super.startTraining()
    }
}
