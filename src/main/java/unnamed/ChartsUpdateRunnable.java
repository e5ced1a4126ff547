/*
 * Refreshes the elevation chart's axis extremes when run, and does nothing if the fragment holds
 * no chart yet. As a Runnable, it can be scheduled to run later.
 */
package unnamed;

import com.jalrilia.trainingapps.helper.activity.play.ChartsFragment;

public final class ChartsUpdateRunnable implements Runnable {
    public final ChartsFragment repository;

    public ChartsUpdateRunnable(ChartsFragment chartsFragment) {
        this.repository = chartsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HighchartsElevationChart highchartsElevationChart = this.repository.chartState;
        if (highchartsElevationChart != null) {
            highchartsElevationChart.updateExtremes();
        }
    }
}
