/*
 * Static factory that builds a ChallengeEditor from a context, an application state handler and a
 * challenge repository.
 */
package unnamed;

public final class WsClientFactory implements ResultProvider {
    public static ChallengeEditor create(BaseContext context, ApplicationStateHandler appStateManager, PersonalChallengeRepositoryImpl repository) {
        return new ChallengeEditor(context, appStateManager, repository);
    }
}
