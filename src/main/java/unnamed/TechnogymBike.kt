/*
 * Connects a Technogym training manager to the app's training equipment base class. On
 * construction it registers itself as the manager's listener, sets the feature flags and marks
 * itself connected. After readyToStart, a runnable on the main looper reads the manager's
 * sleepTracker metrics every 2 seconds and passes them to onEquipmentUpdate until stop clears the
 * handler. Slope and level requests both go through setIncline, which clamps the value by
 * resultCode and then sets either incline or resistance.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.equipment.Equipment2.FeatureType

class TechnogymBike(private val context: Context) : TrainingEquipmentBase(), EquipmentListener2 {

    /**
     * Every read, write and listener registration in this class goes through this manager
     * instance.
     */
    private val unityEquipment: TechnogymTrainingManager = TechnogymTrainingManager.getInstance(context)
    /**
     * Bound to the main looper, so each poll runs on the main thread; stop clears everything
     * posted to this handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        // Registered first, so manager callbacks such as onReady reach this object.
        unityEquipment.startListening(this)
        AppLogger.i("init technogym bike")

        mType = EquipmentType2.TYPE_BIKE
        // Slope is enabled and power is disabled here, while mSender below enables calorie,
        // distance, heart rate, slope and speed but not cadence or power.
        mReceiver[FeatureType.FEATURE_SLOPE] = true;
        mReceiver[FeatureType.FEATURE_POWER] = false;

        mSender[FeatureType.FEATURE_CADENCE] = false;
        mSender[FeatureType.FEATURE_CALORIE] = true;
        mSender[FeatureType.FEATURE_DISTANCE] = true;
        mSender[FeatureType.FEATURE_HEART_RATE] = true;
        mSender[FeatureType.FEATURE_SLOPE] = true;
        mSender[FeatureType.FEATURE_SPEED] = true;
        mSender[FeatureType.FEATURE_POWER] = false;
        mCanStaleData = true;
        isIntervalTrainingEnabled = false;

        // Called only after the type and flags are set, so they are in place when connection is
        // reported.
        setIsConnected()
    }

    // Polls the equipment data every 2 seconds until stop() removes it
    private val pollRunnable = object : Runnable {
        override fun run() {
            AppLogger.d("Called on main thread")

            val distance = unityEquipment.sleepTracker.distance.toFloat()
            val pulse = unityEquipment.sleepTracker.heartRate
            val speed = unityEquipment.sleepTracker.speed.toFloat()
            val calories = unityEquipment.sleepTracker.calories.toShort()
            val incline = unityEquipment.sleepTracker.incline.toFloat()
            val cadence = unityEquipment.sleepTracker.cadence
            // For resultCode 1101, 1017 or 1070 the reported power is adjustedPower; for any other
            // code it is the plain power reading.
            val outWatt = if (unityEquipment.resultCode == 1101 || unityEquipment.resultCode == 1017 || unityEquipment.resultCode == 1070){
                unityEquipment.sleepTracker.adjustedPower
            } else{
                unityEquipment.sleepTracker.power
            }

            AppLogger.d("get data technogym bike | calories: $calories | distance: $distance | incline: $incline | pulse: $pulse | speed: $speed power: $outWatt cadence: $cadence")

            // Cadence is passed here even though its sender flag is false, and the power value is
            // narrowed to Short.
            onEquipmentUpdate(calories, distance, incline, pulse, cadence, speed, outWatt.toShort())

            // Reschedules itself, so each run queues the next one; only stop's
            // removeCallbacksAndMessages ends the chain.
            handler.postDelayed(this, 2000)
        }
    }

    override fun onEquipmentStopped() {
        AppLogger.i("On equipment STOPPED")
        // This cast requires the context given to the constructor to be an Activity, or it throws
        // ClassCastException.
        unityEquipment.sendAbortBroadcast(context as Activity)
        super.onEquipmentStopped()
    }

    override fun onEquipmentStateChanged(oldState: Int) {
        AppLogger.i("onEquipmentStateChanged $oldState")
    }

    override fun onReady() {
        AppLogger.i("Technogym bike is ready")
        // The manager's ready signal is what reports the connection to the base class.
        super.onEquipmentConnected()
    }

    override fun onTrainingStateChanged(oldState: Int) {
        AppLogger.i("onTrainingStateChanged $oldState")
    }

    override fun onEmergencyPressed() {
        AppLogger.i("onEmergencyPressed true")
    }

    override fun onStopPressed(pressed: Boolean) {
        AppLogger.i("onStopPressed $pressed")
    }

    override fun onExternalLeftButtonPressed(pressed: Boolean) {
        AppLogger.i("onExternalLeftButtonPressed $pressed")
    }

    override fun onExternalRightButtonPressed(pressed: Boolean) {
        AppLogger.i("onExternalRightButtonPressed $pressed")
    }

    override fun onExternalBothButtonPressed(pressed: Boolean) {
        AppLogger.i("onExternalBothButtonPressed $pressed")
    }

    override fun onInternalLeftButtonPressed(pressed: Boolean) {
        AppLogger.i("onInternalLeftButtonPressed $pressed")
    }

    override fun onInternalRightButtonPressed(pressed: Boolean) {
        AppLogger.i("onInternalRightButtonPressed $pressed")
    }

    override fun onInternalBothButtonPressed(pressed: Boolean) {
        AppLogger.i("onInternalBothButtonPressed $pressed")
    }

    override fun onJoystickRightUpPressed(pressed: Boolean) {
        AppLogger.i("onJoystickRightUpPressed $pressed")
    }

    override fun onJoystickRightDownPressed(pressed: Boolean) {
        AppLogger.i("onJoystickRightDownPressed $pressed")
    }

    override fun onJoystickLeftUpPressed(pressed: Boolean) {
        AppLogger.i("onJoystickLeftUpPressed $pressed")
    }

    override fun onJoystickLeftDownPressed(pressed: Boolean) {
        AppLogger.i("onJoystickLeftDownPressed $pressed")
    }

    override fun onUserWeightChanged(newWeight: Int) {
        AppLogger.i("onUserWeigthChanged $newWeight")
    }

    override fun applySlope(slope: Float) {
        // Resistance changes are dropped entirely while changeResistanceIsDisable returns true.
        if (changeResistanceIsDisable()) {
            return
        }
        setIncline(slope)
    }

    fun setIncline(incline: Float){
        var newIncline = incline
        // With resultCode 1071 the value is clamped to -3..15 and set as incline, so 20 becomes
        // 15. Otherwise it is clamped to 1..25 and set as resistance: 0 or -2 becomes 1, 30
        // becomes 25, and 12.7 becomes 12 because toLong truncates.
        when(unityEquipment.resultCode){
            1071 -> {
                if (newIncline <= -3) {
                    newIncline = -3f
                } else if (newIncline >= 15) {
                    newIncline = 15f
                }
                unityEquipment.sleepTracker.setIncline(newIncline)
                AppLogger.i( "Technogym ride incline to $incline")
            }
            else -> {
                if (newIncline <= 0) {
                    newIncline = 1f
                } else if (newIncline >= 25) {
                    newIncline = 25f
                }
                unityEquipment.sleepTracker.setResistance(newIncline.toLong())
                AppLogger.i("Technogym bike incline to $newIncline")
            }
        }
    }

    override fun setLevel(level: Float) {
        if (changeResistanceIsDisable()) {
            return
        }
        setIncline(level)
        // The base setLevel runs only after the device has been updated, and only when resistance
        // changes are allowed.
        super.setLevel(level)
    }

    override fun readyToStart() {
        AppLogger.i("Technogym Kino is ready to start")
        AppLogger.i("start loop technogym bike")
        // Queues the first poll; later polls come from the runnable rescheduling itself.
        handler.post(pollRunnable)
        startTraining()
    }

    override fun startTraining() {
        AppLogger.i("Technogym bike START TRAINING")
        // Power mode 1 is applied before the base class starts the training.
        unityEquipment.applyPowerMode(1)
        super.startTraining()
    }

    override fun stop() {
        AppLogger.i("Technogym Kino stop distance:$maxSlope elevation: $minSlope")
        // Clears the poll loop first, so no further updates arrive while the tracker is finalized.
        handler.removeCallbacksAndMessages(null)
        // maxSlope is written as the distance and minSlope as the elevation before finish is
        // called.
        unityEquipment.sleepTracker.setDistance(maxSlope.toDouble())
        unityEquipment.sleepTracker.setElevation(minSlope.toDouble())
        unityEquipment.sleepTracker.finish()
    }

    override fun resume() {
        super.resume()
        AppLogger.i("Technogym Kino resume")
    }
}
