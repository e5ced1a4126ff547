/*
 * Click handler that zeroes the fragment's stableCount and then calls its resetTarget, in that
 * order, so resetTarget runs after the count is already 0.
 */
package unnamed;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final WorkoutTrainingFragment fragment;

    public ResetClickListener(WorkoutTrainingFragment workoutTrainingFragment) {
        this.fragment = workoutTrainingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WorkoutTrainingFragment workoutTrainingFragment = this.fragment;
        workoutTrainingFragment.stableCount = 0;
        workoutTrainingFragment.resetTarget();
    }
}
