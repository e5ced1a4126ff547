package unnamed;

import android.view.View;

import com.jalrilia.trainingapps.helper.activity.play.ChartsFragment;
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager;

/**
 * Moves the rider's marker (p0BackgroundImage) along the chart to the given fraction of its width
 * (0 at the left edge, 1 at the right), and drops the overlay once the play manager is ready, as
 * ChartsFragment.updateOverlayVisibility does. Written from ChartsFragment.updateChart's call (no
 * file holds it).
 */
public final class RefreshChartRunnable implements Runnable {
    public final ChartsFragment fragment;
    public final float fraction;
    public final TrainingPlayManager manager;

    public RefreshChartRunnable(ChartsFragment fragment, float fraction, TrainingPlayManager manager) {
        this.fragment = fragment;
        this.fraction = fraction;
        this.manager = manager;
    }

    @Override
    public final void run() {
        ChartsFragmentBinding binding = this.fragment.getBinding();
        View marker = binding.p0BackgroundImage;
        int track = binding.chartHolderForeground.getWidth() - marker.getWidth();
        marker.setTranslationX(this.fraction * track);
        if (this.manager.isReady()) {
            binding.overlay.setVisibility(View.GONE);
        }
    }
}
