package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalrilia.equipment.Equipment

/**
 * Technogym elliptical driven through the Unity equipment; once ready to start, its data
 * is polled on the main thread every two seconds.
 */
class TechnogymEllipticalEquipment(context: Context) : BaseEquipment(), EquipmentListener {

    val context: Context = context
    val handler = Handler(Looper.getMainLooper())
    val equipment: UnityEquipment = UnityEquipment.getInstance(context)

    /**
     * Reads the metrics, reports them, then posts itself again after 2000 ms. Only stop() ends the
     * loop, by clearing the handler.
     */
    val pollRunnable: Runnable = object : Runnable {
        override fun run() {
            LoggerUtils.trace("Called on main thread")

            val calories = equipment.metrics.getCalories().toShort()
            val distance = equipment.metrics.getDistance().toFloat()
            val incline = equipment.metrics.getIncline().toFloat()
            val pulse = equipment.metrics.getHeartRate()
            val speed = equipment.metrics.getSpeed().toFloat()

            // These machine types report their power through a separate reading.
            val machineType = equipment.machineType
            // For machine types 1101, 1017 and 1070, power comes from getAlternatePower instead of
            // getPower.
            val power = if (machineType == 1101 || machineType == 1017 || machineType == 1070) {
                equipment.metrics.getAlternatePower()
            } else {
                equipment.metrics.getPower()
            }
            val cadence = equipment.metrics.getCadence()

            LoggerUtils.trace("get data technogym elliptical | calories: $calories | distance: $distance | incline: $incline | pulse: $pulse | speed: $speed power: $power cadence: $cadence")

            // Calories and power are cut to Short, so values outside -32768..32767 wrap around.
            onEquipmentUpdate(calories, distance, incline, pulse, cadence, speed, power.toShort())

            handler.postDelayed(this, 2000L)
        }
    }

    /**
     * The listener is registered first so it receives callbacks from the shared UnityEquipment.
     * The equipment is marked connected at the end of construction.
     */
    init {
        equipment.registerListener(this)
        LoggerUtils.log("init technogym elliptical")
        mType = Equipment.Type.TYPE_ELLIPTICAL

        // Slope can be received from the app, power cannot.
        mReceiver[Equipment.Feature.FEATURE_SLOPE] = true
        mReceiver[Equipment.Feature.FEATURE_POWER] = false

        mSender[Equipment.Feature.FEATURE_CADENCE] = false
        mSender[Equipment.Feature.FEATURE_CALORIE] = true
        mSender[Equipment.Feature.FEATURE_DISTANCE] = true
        mSender[Equipment.Feature.FEATURE_HEART_RATE] = true
        mSender[Equipment.Feature.FEATURE_SLOPE] = true
        mSender[Equipment.Feature.FEATURE_SPEED] = true
        mSender[Equipment.Feature.FEATURE_POWER] = false

        mCanStaleData = true
        isIntervalTrainingEnabled = false

        setIsConnected()
    }

    override fun readyToStart() {
        LoggerUtils.log("Technogym Acme is ready to start")
        LoggerUtils.log("start loop technogym elliptical")
        // The first poll is posted right away, and training starts in the same call.
        handler.post(pollRunnable)
        startTraining()
    }

    override fun stop() {
        LoggerUtils.log("Technogym Acme stop distance:${mMinSlope} elevation: $mMaxSlope")
        // Polling stops before the final totals are written and finish() is called.
        handler.removeCallbacksAndMessages(null)
        equipment.metrics.setTotalDistance(mMinSlope)
        equipment.metrics.setTotalElevation(mMaxSlope)
        equipment.metrics.finish()
    }

    override fun startTraining() {
        LoggerUtils.log("Technogym elliptical START TRAINING")
        equipment.startSession(1)
        super.startTraining()
    }

    // ---------- EquipmentListener ----------
    override fun onEquipmentStateChanged(status: Int) = LoggerUtils.log("onEquipmentStateChanged $status")
    override fun onTrainingStateChanged(status: Int) = LoggerUtils.log("onTrainingStateChanged $status")
    override fun onUserWeightChanged(weight: Int) = LoggerUtils.log("onUserWeigthChanged $weight")
    override fun onStopPressed(status: Boolean) = LoggerUtils.log("onStopPressed $status")
    override fun onJoystickRightDownPressed(status: Boolean) = LoggerUtils.log("onJoystickRightDownPressed $status")
    override fun onJoystickRightUpPressed(status: Boolean) = LoggerUtils.log("onJoystickRightUpPressed $status")
    override fun onJoystickLeftDownPressed(status: Boolean) = LoggerUtils.log("onJoystickLeftDownPressed $status")
    override fun onJoystickLeftUpPressed(status: Boolean) = LoggerUtils.log("onJoystickLeftUpPressed $status")
    override fun onInternalLeftButtonPressed(status: Boolean) = LoggerUtils.log("onInternalLeftButtonPressed $status")
    override fun onInternalRightButtonPressed(status: Boolean) = LoggerUtils.log("onInternalRightButtonPressed $status")
    override fun onInternalBothButtonPressed(status: Boolean) = LoggerUtils.log("onInternalBothButtonPressed $status")
    override fun onExternalRightButtonPressed(status: Boolean) = LoggerUtils.log("onExternalRightButtonPressed $status")
    override fun onExternalLeftButtonPressed(status: Boolean) = LoggerUtils.log("onExternalLeftButtonPressed $status")
    override fun onExternalBothButtonPressed(status: Boolean) = LoggerUtils.log("onExternalBothButtonPressed $status")
    override fun onEmergencyPressed() = LoggerUtils.log("onEmergencyPressed true")

    // ---------- Lifecycle ----------
    override fun onReady() {
        LoggerUtils.log("Technogym elliptical is ready")
        super.onEquipmentConnected()
    }

    override fun onEquipmentStopped() {
        LoggerUtils.log("On equipment STOPPED")
        // context must be an Activity, otherwise this cast throws ClassCastException.
        equipment.release(context as Activity)
        super.onEquipmentStopped()
    }

    override fun resume() {
        super.resume()
        LoggerUtils.log("Technogym Acme resume")
    }

    override fun setLevel(level: Float) {
        // Does nothing while resistance changes are disabled. Otherwise the level is sent as an
        // incline.
        if (changeResistanceIsDisable()) return
        setSpeed(level)
        super.setLevel(level)
    }

    override fun applySlope(level: Float) {
        // Does nothing while resistance changes are disabled.
        if (changeResistanceIsDisable()) return
        setSpeed(level)
    }

    fun setSpeed(slope: Float) {
        // Incline is limited to the range -3..15.
        val slopeValue = if (slope <= -3f) -3f else if (slope >= 15f) 15f else slope
        equipment.metrics.setIncline(slopeValue)
        LoggerUtils.log("Technogym elliptical incline to $slope")
    }
}
