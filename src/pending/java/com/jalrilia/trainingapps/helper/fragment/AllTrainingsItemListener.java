/*
 * Implements both training-list item callbacks as empty methods, so like taps and item taps
 * trigger nothing.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.widget.Button;

import androidx.annotation.NonNull;

import unnamed.TrainingActivity2;
import unnamed.TrainingActivitiesAdapter;

public final class AllTrainingsItemListener implements TrainingActivitiesAdapter.ItemListener {

	/**
	 * The button, privacy option and item arguments are all ignored.
	 */
	@Override
	public void onLikeClicked(@NonNull Button buttonLike,
							  int privacyOptionButton,
							  TrainingActivity2 trainingsListItem
	) {
	}

	@Override
	public void onItemClicked(TrainingActivity2 activityCompleted) {
	}
}
