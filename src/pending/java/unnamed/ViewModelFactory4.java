/*
 * Static factory that builds a TrainingDetailsViewModel from a context, an application state
 * handler, and five repositories, holders or syncers, passing them straight to the constructor in
 * the same order.
 */
package unnamed;

public final class ViewModelFactory4 implements ResultProvider {
    public static TrainingDetailsViewModel create(
            BaseContext context,
            ApplicationStateHandler appStateHandler,
            ActivitiesRepository activitiesRepository,
            ReminderSyncer reminderSyncer,
            TrainingRepository trainingRepository,
            RankRepositoryHolder rankRepositoryHolder,
            UserRepository3 userRepository) {
        return new TrainingDetailsViewModel(context, appStateHandler, activitiesRepository, reminderSyncer, trainingRepository, rankRepositoryHolder, userRepository);
    }
}
