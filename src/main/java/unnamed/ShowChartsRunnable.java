/*
 * Deferred action that, when run, makes the chart foreground view of the captured ChartsFragment
 * visible.
 */
package unnamed;

import com.jalrilia.trainingapps.helper.activity.play.ChartsFragment;

public final class ShowChartsRunnable implements Runnable {
    public final ChartsFragment fragment;

    public ShowChartsRunnable(ChartsFragment chartsFragment) {
        this.fragment = chartsFragment;
    }

    @Override
    public final void run() {
        // Visibility 0 is View.VISIBLE; the fragment's binding must still be available when this
        // runs.
        this.fragment.getBinding().chartHolderForeground.setVisibility(0);
    }
}
