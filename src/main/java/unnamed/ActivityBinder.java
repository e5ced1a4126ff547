package unnamed;

import com.jalrilia.training.MainActivity;

public interface ActivityBinder {
    /**
     * Called with the MainActivity that an implementer binds to.
     */
    void injectMainActivity(MainActivity activity);
}
