package unnamed;

import android.view.View;

/**
 * The view whose laid-out size a PreDrawContinuation waits for.
 */
public class PreDrawOwner {
    public final View view;

    public PreDrawOwner(View view) {
        this.view = view;
    }
}
