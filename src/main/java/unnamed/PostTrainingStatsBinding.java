package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalrilia.training.R;

/**
 * Binding of the overlay's stats block (stats_layout): distance, duration, speed or pace, each with
 * its unit, and the heart rate.
 */
public final class PostTrainingStatsBinding implements ViewBinding {
    public final View root;

    private PostTrainingStatsBinding(View root) {
        this.root = root;
    }

    /** Binds the block; a view it needs that the layout lacks throws, naming its id. */
    public static PostTrainingStatsBinding bind(View root) {
        int[] ids = {R.id.stats_primary, R.id.stats_primary_unit, R.id.stats_secondary, R.id.stats_secondary_unit,
                R.id.stats_running_pace, R.id.stats_running_pace_unit, R.id.stats_heartrate};
        for (int id : ids) {
            if ((TextView) ViewFinder.findChildViewById(id, root) == null) {
                CastGuard.fail("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new PostTrainingStatsBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
