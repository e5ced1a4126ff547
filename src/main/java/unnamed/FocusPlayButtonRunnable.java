/*
 * Moves focus to the fragment's play button when run, and does nothing if the fragment has no view
 * or the view lacks that button.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.jalrilia.training.R;
import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

/**
 * Requests focus on the play button of the fragment's view, if present.
 */
public final class FocusPlayButtonRunnable implements Runnable {
    public final PlayFragment fragment;

    public FocusPlayButtonRunnable(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View rootView = fragment.getView();
        // Fragment.getView returns null before the view is created or after it is destroyed.
        if (rootView != null) {
            ImageButton button = rootView.findViewById(R.id.play_button);
            if (button != null) {
                button.requestFocus();
            }
        }
    }
}
