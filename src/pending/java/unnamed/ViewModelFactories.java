/*
 * Static factories that pass their arguments unchanged, in the same order, to the FilterPresenter
 * and PassportViewModel constructors.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelFactories implements ResultProvider {

    /**
     * Returns a new FilterPresenter with no extra wiring.
     */
    public static FilterPresenter createViewModel(BaseContext getViewModelContext, ApplicationStateHandler checkNotNullParameter, ChallengeRepository2 t, WorkoutRepository workoutRepository, TrainingRepository trainingRepository, PlaylistDataSource startWorkoutFromPlaylistUseCase, UnitPreferences unitPreferences, CurrentProfileProvider userProfileRepository, FilterOptions filterOptions) {
        return new FilterPresenter(getViewModelContext, checkNotNullParameter, t, workoutRepository, trainingRepository, startWorkoutFromPlaylistUseCase, unitPreferences, userProfileRepository, filterOptions);
    }

    /**
     * Returns a new PassportViewModel with the handler, context, saved state and user repository,
     * in that order.
     */
    public static PassportViewModel createRepository(ApplicationStateHandler checkNotNullParameter, BaseContext getViewModelContext, SavedStateHandle provideDelegate, UserRepository3 userRepository3) {
        return new PassportViewModel(checkNotNullParameter, getViewModelContext, provideDelegate, userRepository3);
    }
}
