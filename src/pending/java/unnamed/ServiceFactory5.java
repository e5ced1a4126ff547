/*
 * Static factory that builds a TrainingContentViewModel from twelve repositories, providers and
 * settings objects, passing each one straight through in the same order.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ServiceFactory5 implements ResultProvider {
    /**
     * No validation or caching happens here; every call constructs a new view model.
     */
    public static TrainingContentViewModel create(BaseContext baseContext, ApplicationStateHandler applicationStateHandler, ChallengeRepository2 challengeRepository2, WorkoutRepository workoutRepository, TrainingRepository trainingRepository, UserRepository3 userRepository, PlaylistDataSource playlistDataSource, UnitPreferences unitPreferences, CurrentProfileProvider currentProfileProvider, DownloadRepository downloadRepository, FilterOptions filterOptions, SharedPreferences sharedPreferences) {
        return new TrainingContentViewModel(baseContext, applicationStateHandler, challengeRepository2, workoutRepository, trainingRepository, userRepository, playlistDataSource, unitPreferences, currentProfileProvider, downloadRepository, filterOptions, sharedPreferences);
    }
}
