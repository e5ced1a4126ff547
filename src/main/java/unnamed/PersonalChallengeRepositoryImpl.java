/*
 * A remote repository exposing two operations on a ChallengeRepository as Flows: syncing a
 * challenge by an int and fetching the personal challenge response. Each method builds a block
 * object from the service and wraps it in a FlowBuilder. client is also what getConfig reports to
 * the base class.
 */
package unnamed;

import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class PersonalChallengeRepositoryImpl extends BaseRemoteRepository {
    public final BaseContext client;
    public final ChallengeRepository service;

    public PersonalChallengeRepositoryImpl(BaseContext client, AnalyticsTracker2 errorSink,
                                           AuthPreferences tracker, ChallengeRepository service) {
        // super gets these three first; service is not null-checked.
        super(errorSink, client, tracker);
        this.client = client;
        this.service = service;
    }

    @Override
    public final BaseContext getConfig() {
        return this.client;
    }

    @Override
    public final String getLogTag() {
        // Fixed tag string that the base class receives as this repository's log tag.
        return "PersonalChallengeRepository";
    }

    /**
     * The int is passed unchanged into SyncChallengeBlock together with the service.
     */
    public final Flow<Unit> syncChallenge(int i) {
        ChallengeRepository service = this.service;
        // service is null-checked here, at call time, since the constructor does not check it; a
        // null service throws NullPointerException.
        service.getClass();
        SyncChallengeBlock flowBlock = new SyncChallengeBlock(service, i);
        return new FlowBuilder(flowBlock);
    }

    public final Flow<PersonalChallengeResponse> fetchPersonalChallenge() {
        ChallengeRepository service = this.service;
        service.getClass();
        PersonalChallengeFlow flow = new PersonalChallengeFlow(service);
        return new FlowBuilder(flow);
    }
}
