package unnamed;

import com.jalrilia.trainingapps.helper.activity.play.ChartsFragment;

/**
 * Sets the chart's visible window (ChartsFragment.updateChart's sliding range) through the
 * elevation chart's updateYRange. Does nothing while the fragment has no chart. Written from its
 * caller (no file holds it).
 */
public final class UpdateYRangeRunnable implements Runnable {
    public final ChartsFragment fragment;
    public final float min;
    public final float max;

    public UpdateYRangeRunnable(ChartsFragment fragment, float min, float max) {
        this.fragment = fragment;
        this.min = min;
        this.max = max;
    }

    @Override
    public final void run() {
        HighchartsElevationChart chart = this.fragment.chartState;
        if (chart != null) {
            chart.updateYRange(this.min, this.max);
        }
    }
}
