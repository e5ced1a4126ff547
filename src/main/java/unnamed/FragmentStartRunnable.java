package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Calls startPostponedEnterTransition on the stored fragment on whatever thread runs this.
 */
public final class FragmentStartRunnable implements Runnable {

    public final Fragment fragment;

    public FragmentStartRunnable(final Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.startPostponedEnterTransition();
    }
}
