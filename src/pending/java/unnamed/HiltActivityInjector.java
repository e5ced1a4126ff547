package unnamed;

import androidx.activity.ComponentActivity;

import com.jalrilia.training.Hilt_MainActivity;
import com.jalrilia.training.MainActivity;

public final class HiltActivityInjector implements ActivityReadyListener {
    public final Hilt_MainActivity activity;

    public HiltActivityInjector(Hilt_MainActivity hilt_MainActivity) {
        this.activity = hilt_MainActivity;
    }

    @Override
    public final void onActivityReady(ComponentActivity componentActivity) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityBinder) activity.generatedComponent()).bindActivity((MainActivity) activity);
        }
    }
}
