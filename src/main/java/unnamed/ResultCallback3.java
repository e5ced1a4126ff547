package unnamed;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Abstract receiver of an input value together with activity launch options.
 */
public abstract class ResultCallback3<I> {
    public abstract void onEvent(I input, ActivityOptionsCompat options);
}
