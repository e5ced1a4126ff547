package unnamed;

import java.util.List;

/**
 * Every query goes through DatabaseCleaner.performBlocking on __db. Reads pass true, false and
 * writes pass false, true as the two flags.
 */
public final class SessionDaoImpl implements SensorSessionStore {
    public final union __db;
    public final SessionInsertAdapter __insertAdapterOfSession;
    public final SessionDeleteAdapter __deleteAdapterOfSession;
    public final SessionUpdateAdapter __updateAdapterOfSession;

    public SessionDaoImpl(union db) {
        this.__db = db;
        // The adapters carry no fields, so one instance of each serves every call.
        this.__insertAdapterOfSession = new SessionInsertAdapter();
        this.__deleteAdapterOfSession = new SessionDeleteAdapter();
        this.__updateAdapterOfSession = new SessionUpdateAdapter();
    }

    @Override
    public final void storeSession(TrainingSession session) {
        DispatchLambda15 dispatchLambda = new DispatchLambda15(1 , this, session);
        DatabaseCleaner.performBlocking(this.__db, false, true, dispatchLambda);
    }

    @Override
    public final void removeSession(TrainingSession session) {
        SessionWriteLambda writeLambda = new SessionWriteLambda(1, this, session);
        DatabaseCleaner.performBlocking(this.__db, false, true, writeLambda);
    }

    @Override
    public final long getSessionKey(TrainingSession session) {
        SessionInsertLambda insertLambda = new SessionInsertLambda(1, this, session);
        // The blocking call returns a Number, narrowed here to long.
        return ((Number)DatabaseCleaner.performBlocking(this.__db, false, true, insertLambda)).longValue();
    }

    @Override
    public final TrainingSession findSession(Long sessionId) {
        TaskDispatcher taskDispatcher = new TaskDispatcher(sessionId, 1);
        return (TrainingSession)DatabaseCleaner.performBlocking(this.__db, true, false, taskDispatcher);
    }

    @Override
    public final TrainingSession getSessionById(Long sessionId) {
        UnsentSessionLoader unsentSessionLoader = new UnsentSessionLoader(sessionId);
        return (TrainingSession)DatabaseCleaner.performBlocking(this.__db, true, false, unsentSessionLoader);
    }

    @Override
    public final List<TrainingSession> listSessions() {
        AllSessionsQuery allSessionsQuery = new AllSessionsQuery();
        return (List)DatabaseCleaner.performBlocking(this.__db, true, false, allSessionsQuery);
    }

    @Override
    public final TransformingFlow getSessionFlow() {
        // The flow watches the table by name, so it must match the JalriliaSession name used in the
        // adapters' SQL.
        String[] tables = new String[]{"JalriliaSession"};
        DatabaseQuery databaseQuery = new DatabaseQuery(1);
        return MapboxComposeUtils.observeTables(this.__db, false, tables, databaseQuery);
    }

    @Override
    public final void deleteSessionById(Long sessionId) {
        IdStatementLambda idStatementLambda = new IdStatementLambda(sessionId, 1);
        DatabaseCleaner.performBlocking(this.__db, false, true, idStatementLambda);
    }

    @Override
    public final void setActiveSessionId(long timestamp) {
        ActiveSessionUpdate activeSessionUpdate = new ActiveSessionUpdate(timestamp);
        DatabaseCleaner.performBlocking(this.__db, false, true, activeSessionUpdate);
    }

    @Override
    public final int countSessions() {
        SwitchFunction1 switchFunction1 = new SwitchFunction1(0);
        // The count comes back as a Number and is narrowed to int.
        return ((Number)DatabaseCleaner.performBlocking(this.__db, true, false, switchFunction1)).intValue();
    }
}
