package unnamed

import android.view.View
import android.widget.TextView
import com.highsoft.highcharts.core.HIChartView
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.fragment.freeride.FreeRideFragment
import java.util.Locale

/**
 * The free ride screen's update after the training time moved on (FreeRideFragment.onResumeRequested),
 * on the UI thread: the session's and the current period's time (the period began at the fragment's
 * elapsedSeconds), the session's distance (km) and the machine's power, speed, cadence and heart
 * rate; the values go into the fragment's histories and bounds, and a point into the chart. Written
 * from its caller; [which] is the caller's case number.
 */
class ElapsedRunnable(val which: Int, val fragment: FreeRideFragment) : Runnable {
    override fun run() {
        val f = fragment
        val root = f.view ?: return
        val stats = f.playManager.getTrainingStats()
        val metrics = stats.metrics
        f.currentWatts = metrics.watt.toInt()
        f.currentDistance = stats.distance
        f.powerHistory.add(f.currentWatts)
        f.cadenceHistory.add(metrics.rpm)
        f.heartRateHistory.add(metrics.pulse)
        f.maxPower = maxOf(f.maxPower, f.currentWatts)
        f.maxSpeed = maxOf(f.maxSpeed, stats.speed.toInt())
        f.maxCadence = maxOf(f.maxCadence, metrics.rpm)
        f.maxHeartRate = maxOf(f.maxHeartRate, metrics.pulse)

        showTime(root, R.id.valueTimeSessionHours, R.id.valueTimeSessionMinutes, R.id.valueTimeSessionSecondes, f.totalSeconds)
        showTime(root, R.id.valueTimePeriodHours, R.id.valueTimePeriodMinutes, R.id.valueTimePeriodSecondes, f.totalSeconds - f.elapsedSeconds)
        root.findViewById<TextView>(R.id.valueDistanceSession).text = String.format(Locale.US, "%.2f", stats.distance / 1000f)
        root.findViewById<TextView>(R.id.valueWatts).text = f.currentWatts.toString()
        root.findViewById<TextView>(R.id.valueSpeed).text = String.format(Locale.US, "%.1f", stats.speed)
        root.findViewById<TextView>(R.id.valueRPM).text = metrics.rpm.toString()
        root.findViewById<TextView>(R.id.valueBPM).text = metrics.pulse.toString()

        // The chart's window starts sampleInterval seconds back once that much time has passed.
        f.addDataPoint(f.totalSeconds * 1000, maxOf(0, f.totalSeconds - f.sampleInterval) * 1000)
        root.findViewById<HIChartView>(R.id.highchartElevation).redraw()
    }

    private fun showTime(root: View, hoursId: Int, minutesId: Int, secondsId: Int, seconds: Int) {
        root.findViewById<TextView>(hoursId).text = String.format(Locale.US, "%02d", seconds / 3600)
        root.findViewById<TextView>(minutesId).text = String.format(Locale.US, "%02d", seconds / 60 % 60)
        root.findViewById<TextView>(secondsId).text = String.format(Locale.US, "%02d", seconds % 60)
    }
}
