/*
 * Adapts a PostSyncManager to ResultProcessor. Construction launches a FinishCoroutine on the
 * session's scope. getName returns the session id, parse delegates to runLocked, and serialize
 * forwards each item to processItem.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SessionWrapper implements ResultProcessor {
    public final PostSyncManager session;

    public SessionWrapper(PostSyncManager session) {
        session.getClass();
        this.session = session;
        CoroutineLauncher3.launch(session.scope, null, null, new FinishCoroutine(session, null), 3);
    }

    @Override
    public final String getName() {
        return this.session.sessionId;
    }

    @Override
    public final Object parse(SessionContinuation continuation) {
        return this.session.runLocked(continuation);
    }

    @Override
    public final Object serialize(DataItem dataItem, SessionContinuation continuation) {
        Object processItem = this.session.processItem(dataItem, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result is
        // replaced by Unit.
        return processItem == CoroutineSingletons.COROUTINE_SUSPENDED ? processItem : Unit.INSTANCE;
    }
}
