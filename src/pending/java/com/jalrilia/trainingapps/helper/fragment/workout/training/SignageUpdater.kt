/*
 * Runnable that refreshes the signage child fragment with the workout fragment's current label and
 * dark-mode flag, always passing a fixed value of 1.0.
 */
package com.jalrilia.trainingapps.helper.fragment.workout.training

class SignageUpdater(val workoutFragment: WorkoutFragment) : Runnable {

    override fun run() {
        val signageFragment = workoutFragment.signageTrainingFragment
        signageFragment.showSignage(
            workoutFragment.signageLabel,
            workoutFragment.darkMode,
            1.0f
        )
    }
}
