/*
 * Static factory with no state that builds a BpmZoneViewModel from the state handler, context and
 * training repository.
 */
package unnamed;

public final class BpmZoneViewModelFactory implements InstanceFactory {
    public static BpmZoneViewModel create(ApplicationStateHandler applicationStateHandler, BaseContext appContext, ProfileRepository3 trainingRepository) {
        return new BpmZoneViewModel(applicationStateHandler, appContext, trainingRepository);
    }
}
