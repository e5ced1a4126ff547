package unnamed;

import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse;

import kotlin.Unit;

public final class PersonalChallengeRepositoryImpl extends BaseRemoteRepository {
    public final AccountInfo client;
    public final ChallengeApi service;

    public PersonalChallengeRepositoryImpl(AccountInfo client, AnalyticsTracker2 errorSink,
                                           AnalyticsTracker tracker, ChallengeApi service) {
        // These three are null-checked before super, but service is not.
        client.getClass();
        errorSink.getClass();
        tracker.getClass();
        super(errorSink, client, tracker);
        this.client = client;
        this.service = service;
    }

    @Override
    public final AccountInfo getConfig() {
        return this.client;
    }

    @Override
    public final String getLogTag() {
        return "PersonalChallengeRepository";
    }

    /**
     * Each call wraps a new block in a new ColdFlow, so no flow is shared between calls.
     */
    public final Flow6<Unit> syncChallenge(int i) {
        ChallengeApi service = this.service;
        // service is null-checked here, on each call, not in the constructor.
        service.getClass();
        SyncChallengeBlock flowBlock = new SyncChallengeBlock(service, i, null);
        return new ColdFlow<>(flowBlock);
    }

    public final Flow6<PersonalChallengeResponse> fetchPersonalChallenge() {
        ChallengeApi service = this.service;
        service.getClass();
        PersonalChallengeFlow flow = new PersonalChallengeFlow(service, null);
        return new ColdFlow<>(flow);
    }
}
