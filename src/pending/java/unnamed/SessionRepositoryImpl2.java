/*
 * In-memory SessionRepository that keeps the app, octopus and community sessions in three state
 * flows, where null means no session is active. Start methods build a session whose id comes from
 * StringConcat.prefixed with the current time and a type prefix, and then store it. Octopus and
 * community sessions record the ids of their parent sessions. Stop methods clear the flow and
 * return the session that was stored, or a placeholder stamped with the stop time when none
 * exists. Each write goes through a compare-and-set retry loop, so concurrent callers never partly
 * overwrite one another's values.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Gamification;
import com.dalnoren.sdk.domain.model.Sessions;
import com.dalnoren.sdk.domain.network.OctopusResult;
import com.dalnoren.sdk.domain.repository.SessionRepository;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionRepositoryImpl2 extends StubTrackerRepository implements SessionRepository {
    /**
     * All three flows start out null, so the getters return null until the matching start method
     * has run.
     */
    public final StateValue appSessionFlow = StateFlowKt.MutableStateFlow(null);
    public final StateValue octopusSessionFlow = StateFlowKt.MutableStateFlow(null);
    public final StateValue communitySessionFlow = StateFlowKt.MutableStateFlow(null);

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object getAppSession(Continuation<? super Sessions.Session.App> continuation) {
        // Returns the current snapshot directly, without suspending.
        return this.appSessionFlow.getValue();
    }

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object getCommunitySession(Continuation<? super Sessions.Session.Community> continuation) {
        return this.communitySessionFlow.getValue();
    }

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object getOctopusSession(Continuation<? super Sessions.Session.Octopus> continuation) {
        return this.octopusSessionFlow.getValue();
    }

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object hasDisplayedGamification(Gamification.Action action, Continuation<? super Boolean> continuation) {
        // Gamification bookkeeping uses the interface's default implementation.
        return SessionRepository.DefaultImpls.hasDisplayedGamification(this, action, continuation);
    }

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object setGamificationDisplayed(Gamification.Action action, Continuation<? super Unit> continuation) {
        return SessionRepository.DefaultImpls.setGamificationDisplayed(this, action, continuation);
    }

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object startAppSession(Continuation<? super Sessions.Session.App> continuation) {
        // The new app session is created before the loop and replaces whatever was stored, even an
        // active session.
        Sessions.Session.App app = new Sessions.Session.App(StringConcat.prefixed(System.currentTimeMillis(), "app-session-"), 0L, null, 0L, false, SessionDefaults.EMPTY, 10, null);
        StateValue sessionState = this.appSessionFlow;
        // retry until the compare-and-set succeeds
        do {
        } while (!sessionState.compareAndSet(sessionState.getValue(), app));
        return app;
    }

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object startCommunitySession(Continuation<? super OctopusResult> continuation) {
        String appSessionId;
        String octopusSessionId;
        Sessions.Session.App app = (Sessions.Session.App) this.appSessionFlow.getValue();
        // With no app session stored, a fresh app id is made for the link only; it is not written
        // to appSessionFlow.
        if (app == null || (appSessionId = app.getId()) == null) {
            appSessionId = StringConcat.prefixed(System.currentTimeMillis(), "app-session-");
        }
        Sessions.Session.Octopus octopus = (Sessions.Session.Octopus) this.octopusSessionFlow.getValue();
        // The same fallback applies to the octopus id, so a community session can be started
        // before any parent session.
        if (octopus == null || (octopusSessionId = octopus.getId()) == null) {
            octopusSessionId = StringConcat.prefixed(System.currentTimeMillis(), "octopus-session-");
        }
        Sessions.Session.Community community = new Sessions.Session.Community(StringConcat.prefixed(System.currentTimeMillis(), "community-session-"), 0L, 0L, null, false, appSessionId, octopusSessionId, EmptyList.INSTANCE, 14, null);
        StateValue sessionState = this.communitySessionFlow;
        do {
        } while (!sessionState.compareAndSet(sessionState.getValue(), community));
        // The result is always a Success holding the new session and an empty list.
        return new OctopusResult.Success<>(new SessionRepository.SessionStartResult(community, EmptyList.INSTANCE));
    }

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object startOctopusSession(Continuation<? super Sessions.Session.Octopus> continuation) {
        String appSessionId;
        Sessions.Session.App app = (Sessions.Session.App) this.appSessionFlow.getValue();
        if (app == null || (appSessionId = app.getId()) == null) {
            appSessionId = StringConcat.prefixed(System.currentTimeMillis(), "app-session-");
        }
        // The octopus session is linked to the current app session id or to a freshly made one.
        Sessions.Session.Octopus octopus = new Sessions.Session.Octopus(StringConcat.prefixed(System.currentTimeMillis(), "octopus-session-"), 0L, 0L, null, false, appSessionId, 14, null);
        StateValue sessionState = this.octopusSessionFlow;
        do {
        } while (!sessionState.compareAndSet(sessionState.getValue(), octopus));
        return octopus;
    }

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object stopAppSession(long timestamp, Continuation<? super Sessions.Session.App> continuation) {
        StateValue sessionState = this.appSessionFlow;
        Sessions.Session.App app;
        // The read happens inside the loop, so the session returned is exactly the one that was
        // cleared.
        do {
            app = (Sessions.Session.App) sessionState.getValue();
        } while (!sessionState.compareAndSet(app, null));
        // With nothing stored, a placeholder app session is returned whose id and end field both
        // come from the given timestamp.
        return app == null ? new Sessions.Session.App(StringConcat.prefixed(timestamp, "app-session-"), 0L, new Long(timestamp), 0L, false, SessionDefaults.EMPTY, 10, null) : app;
    }

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object stopCommunitySession(long timestamp, Continuation<? super Sessions.Session.Community> continuation) {
        StateValue sessionState = this.communitySessionFlow;
        // This value is read once before the clearing loop, and the loop then sets the flow to
        // null.
        Sessions.Session.Community community = (Sessions.Session.Community) sessionState.getValue();
        do {
        } while (!sessionState.compareAndSet(sessionState.getValue(), null));
        // The placeholder derives all three ids from the same timestamp, so it stays linked even
        // though no real parents exist.
        return community == null ? new Sessions.Session.Community(StringConcat.prefixed(timestamp, "community-session-"), 0L, 0L, new Long(timestamp), false, StringConcat.prefixed(timestamp, "app-session-"), StringConcat.prefixed(timestamp, "octopus-session-"), EmptyList.INSTANCE, 6, null) : community;
    }

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object stopOctopusSession(long timestamp, Continuation<? super Sessions.Session.Octopus> continuation) {
        StateValue sessionState = this.octopusSessionFlow;
        Sessions.Session.Octopus octopus = (Sessions.Session.Octopus) sessionState.getValue();
        do {
        } while (!sessionState.compareAndSet(sessionState.getValue(), null));
        // Same placeholder scheme for octopus sessions, linked to an app id derived from the
        // timestamp.
        return octopus == null ? new Sessions.Session.Octopus(StringConcat.prefixed(timestamp, "octopus-session-"), 0L, 0L, new Long(timestamp), false, StringConcat.prefixed(timestamp, "app-session-"), 6, null) : octopus;
    }

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object updateCommunitySession(Function1<? super Sessions.Session.Community, Sessions.Session.Community> update, Continuation<? super Sessions.Session.Community> continuation) {
        StateValue sessionState;
        Object current;
        Sessions.Session.Community updated;
        do {
            sessionState = this.communitySessionFlow;
            current = sessionState.getValue();
            // The update function can run more than once under contention and gets null when no
            // community session is stored, so it must handle null and have no side effects.
            updated = update.invoke((Sessions.Session.Community) current);
        } while (!sessionState.compareAndSet(current, updated));
        // Returns the value that was actually stored by the successful compare-and-set.
        return updated;
    }

    @Override // com.dalnoren.sdk.domain.repository.SessionRepository
    public Object updateSessionsLastAlive(Continuation<? super Unit> continuation) {
        // No-op in this implementation; nothing tracks when sessions were last alive.
        return Unit.INSTANCE;
    }
}
