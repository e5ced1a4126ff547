/*
 * Runs Hilt member injection for the main activity once its Context becomes available.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalrilia.training.Hilt_MainActivity;
import com.jalrilia.training.MainActivity;

public final class HiltActivityInjector implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public HiltActivityInjector(Hilt_MainActivity hilt_MainActivity) {
        this.activity = hilt_MainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a second callback on the same activity skips
        // injection. The component is cast to ActivityBinder to reach injectMainActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityBinder) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
