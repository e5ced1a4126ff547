/*
 * Implements the training-list adapter callbacks with no behaviour: the two activity callbacks
 * only check that their argument is non-null, and the button callback does nothing at all.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.widget.Button;

import unnamed.Intrinsics;
import unnamed.TrainingActivity;
import unnamed.AllTrainingsAdapter;

public final class AdapterListener implements AllTrainingsAdapter.Listener {
    @Override
    public void onActivityClick(TrainingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityCompleted(TrainingActivity activityCompleted) {
        Intrinsics.checkNotNullParameter(activityCompleted, "activityCompleted");
    }

    @Override
    public void onButtonClick(Button button, int position, TrainingActivity activity) {
    }
}
