/*
 * Runnable that places the fragment's play panel by vertical translation: visible puts it at its
 * layout position (0), otherwise it is shifted up by 1000.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.jalrilia.training.R;
import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment;

public final class SlideInRunnable implements Runnable {

    public final boolean visible;

    public final TrainingFragment fragment;

    public SlideInRunnable(TrainingFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public final void run() {
        View view = this.fragment.getView();
        // Does nothing if the fragment has no view yet or the panel is not found, so it may run
        // before the view exists without error.
        if (view != null) {
            FrameLayout container = (FrameLayout) view.findViewById(R.id.play_view_a);
            if (container != null) {
                container.setTranslationY(this.visible ? 0.0f : -1000.0f);
            }
        }
    }
}
