/*
 * Converts each accelerometer sample from m/s² to g, feeds it to the BitGymCardio engine, and then
 * pulls the engine's latest exercise reading. It uses the tracker's shared lastTimestamp so that
 * each reading reaches the tracker's handler only once.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.sydato.sdk.lib.BitGymCardio

class AccelerometerListener(private val tracker: AccelerometerTracker) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) return

        // Convert m/s² to g before feeding the cardio engine
        val gX = event.values[0] / 9.81f
        val gY = event.values[1] / 9.81f
        val gZ = event.values[2] / 9.81f
        BitGymCardio.BGInputVibration(gX, gY, gZ)
        val reading = BitGymCardio.BGGetExerciseReadingData()
        // Only strictly newer timestamps are forwarded, so a reading the engine repeats is
        // dropped.
        if (reading.timestamp > tracker.lastTimestamp) {
            tracker.readingHandler.OnNewReading(reading)
        }
        tracker.lastTimestamp = reading.timestamp
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
