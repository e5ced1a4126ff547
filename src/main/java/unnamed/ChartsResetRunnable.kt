package unnamed

import com.jalrilia.trainingapps.helper.activity.play.ChartsFragment

/**
 * Puts the classic play screen's charts back at the session's start (run on the UI thread when the
 * training starts): the overlay goes once the manager is ready and the chart is redrawn from the
 * current point.
 */
class ChartsResetRunnable(private val charts: ChartsFragment) : Runnable {
    override fun run() {
        charts.updateOverlayVisibility()
        charts.updateChart()
    }
}
