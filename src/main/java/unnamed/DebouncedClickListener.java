package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;
import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

/**
 * Every click is recorded. Two clicks less than 500 ms apart toggle immersion mode on a
 * PlayFragment.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    private static final long DEBOUNCE_DELAY_MS = 500L;

    @Override
    public final void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();

        // A second click within the delay counts as a double tap
        if (currentClickTime - lastClickTime < DEBOUNCE_DELAY_MS) {
            // Assumes this is a ForwardingHolder and that its activity is a TrainingActivity.
            // Otherwise the cast throws.
            FragmentActivity activity = ((ForwardingHolder) this).fragment.getActivity();
            if (activity != null) {
                TrainingFragment fragment = ((TrainingActivity) activity).getCurrentFragment();
                if (fragment instanceof PlayFragment) {
                    ((PlayFragment) fragment).updateUiLayout(!((PlayFragment) fragment).isImmersionModeEnabled());
                }
            }
        }

        // Updated on every click. Clicks at 0, 300 and 600 ms therefore toggle twice.
        lastClickTime = currentClickTime;
    }
}
