/*
 * Static factories that build the challenge and comments view models from a context, the
 * application state handler and the matching repository, passing each argument straight to the
 * constructor.
 */
package unnamed;

public final class DependencyFactories implements ResultProvider {

    public static ChallengeViewModelBase createChallengeViewModel(BaseContext context, ApplicationStateHandler stateHandler, PersonalChallengeRepositoryImpl challengeRepository) {
        return new ChallengeViewModelBase(context, stateHandler, challengeRepository);
    }

    public static CommentsViewModel createCommentsViewModel(BaseContext context, ApplicationStateHandler stateHandler, CommentsRepository commentsRepository) {
        return new CommentsViewModel(context, stateHandler, commentsRepository);
    }
}
