/*
 * Run on any thread, it builds a TargetLabelUpdater with the clamped value and hands it to the
 * fragment's activity. Nothing is posted when equipment is null or getActivity returns null.
 */
package unnamed;

import android.app.Activity;

/**
 * Clamps the progress to 0..100 and posts it to the fragment on the UI thread.
 */
public final class ProgressRunnable implements Runnable {
    public final SignageTrainingFragment2 fragment;
    public final int progress;

    public ProgressRunnable(SignageTrainingFragment2 fragment, int progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public final void run() {
        int progress = this.progress;
        // For example, -5 becomes 0 and 140 becomes 100.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        SignageTrainingFragment2 fragment = this.fragment;
        if (fragment.equipment != null) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new TargetLabelUpdater(fragment, progress));
            }
        }
    }
}
