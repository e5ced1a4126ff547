/*
 * Factory whose static create returns a new CampaignViewModel built from the four dependencies
 * passed in, on each call.
 */
package unnamed;

public final class CampaignViewModelFactory implements ResultProvider {
    public static CampaignViewModel create(BaseContext baseContext, ApplicationStateHandler applicationStateHandler, ChallengeRepository2 challengeRepository, UserRepository3 userRepository) {
        return new CampaignViewModel(baseContext, applicationStateHandler, challengeRepository, userRepository);
    }
}
