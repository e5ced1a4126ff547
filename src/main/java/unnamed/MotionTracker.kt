package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Follows the rider's motion through the phone's accelerometer when no machine gives the speed
 * (the classic play activity starts it): the readings go to the motion engine through
 * AccelerometerTracker's listener.
 */
class MotionTracker {
    val tracker = AccelerometerTracker()

    fun init(context: Context) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager? ?: return
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(tracker.listener, accelerometer, SensorManager.SENSOR_DELAY_GAME)
    }
}
