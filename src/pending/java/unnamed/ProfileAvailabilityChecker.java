/*
 * Answers isEnabled by asking the profile repository for its current status on every call. It also
 * keeps a settable navigator reference.
 */
package unnamed;

public final class ProfileAvailabilityChecker implements WorkoutState2 {

    public NavigationHandle navigator;
    public final ProfileRepository profileRepository;

    public ProfileAvailabilityChecker(NavigationHandle navigator, ProfileRepository profileRepository) {
        this.navigator = navigator;
        this.profileRepository = profileRepository;
    }

    @Override
    public final boolean isEnabled() {
        return profileRepository.getStatus().isEnabled();
    }
}
