/*
 * Implements the session store over a Room database. Each method makes one blocking call on __db,
 * either through the insert, update and delete adapters built in the constructor or through SQL
 * prepared inline on the connection. Reads are mapped to session entities by AllSessionsQuery or
 * UnsentSessionLoader. Single-row lookups return null when nothing matches. getSessionFlow instead
 * builds a Room flow that re-runs its query whenever the watched table changes.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Every query goes through DBUtil.performBlocking on __db. Reads pass true, false and
 * writes pass false, true as the two flags.
 */
public final class SessionDaoImpl implements SensorSessionStore {
    /**
     * Every method uses this database, and the adapters receive the connection as an argument on
     * each call.
     */
    public final RoomDatabase __db;
    public final SessionInsertAdapter __insertAdapterOfSession;
    public final SessionDeleteAdapter __deleteAdapterOfSession;
    public final SessionUpdateAdapter __updateAdapterOfSession;

    public SessionDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfSession = new SessionInsertAdapter();
        this.__deleteAdapterOfSession = new SessionDeleteAdapter();
        this.__updateAdapterOfSession = new SessionUpdateAdapter();
    }

    /**
     * Goes through the update adapter, which rewrites only an existing row with the same id. It
     * does not insert a session that has no row yet.
     */
    @Override
    public final void storeSession(JalriliaSessionV3 session) {
        DBUtil.performBlocking(this.__db, false, true, connection -> {
            this.__updateAdapterOfSession.handle(connection, session);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void removeSession(JalriliaSessionV3 session) {
        DBUtil.performBlocking(this.__db, false, true, connection -> this.__deleteAdapterOfSession.handle(connection, session));
    }

    /**
     * Inserts the session and returns the row id reported by the insert adapter. Because the query
     * is INSERT OR ABORT, an id that already exists makes the insert fail rather than replace the
     * row.
     */
    @Override
    public final long getSessionKey(JalriliaSessionV3 session) {
        return ((Number)DBUtil.performBlocking(this.__db, false, true, connection -> this.__insertAdapterOfSession.insertAndReturnId(connection, session))).longValue();
    }

    @Override
    public final JalriliaSessionV3 findSession(Long sessionId) {
        List<JalriliaSessionV3> sessions = DBUtil.performBlocking(this.__db, true, false,
                connection -> AllSessionsQuery.query(connection, "SELECT * FROM JalriliaSession WHERE id = ?", sessionId));
        // An empty result list turns into null, and otherwise the first row is returned.
        return sessions.isEmpty() ? null : sessions.get(0);
    }

    /**
     * The loader object runs the query inside the blocking call, and its result is cast to the
     * session type.
     */
    @Override
    public final JalriliaSessionV3 getSessionById(Long sessionId) {
        UnsentSessionLoader unsentSessionLoader = new UnsentSessionLoader(sessionId);
        return (JalriliaSessionV3)DBUtil.performBlocking(this.__db, true, false, unsentSessionLoader);
    }

    @Override
    public final List<JalriliaSessionV3> listSessions() {
        AllSessionsQuery allSessionsQuery = new AllSessionsQuery();
        return (List)DBUtil.performBlocking(this.__db, true, false, allSessionsQuery);
    }

    @Override
    public final Flow getSessionFlow() {
        // The flow watches the table by name, so it must match the JalriliaSession name used in the
        // adapters' SQL. It emits the newest outdoor session, or null when there is none.
        String[] tables = new String[]{"JalriliaSession"};
        // The block runs again for each table change. For example, inserting an outdoor session
        // with a higher id makes that session the next emitted value.
        return FlowUtil.createFlow(this.__db, false, tables, connection -> {
            List<JalriliaSessionV3> sessions = AllSessionsQuery.query(connection, "SELECT * FROM JalriliaSession WHERE trainingMode = ? ORDER BY id DESC LIMIT 1", "outdoor");
            return sessions.isEmpty() ? null : sessions.get(0);
        });
    }

    /**
     * Deletes by id with its own prepared statement, so the caller needs only the id and not a
     * whole entity.
     */
    @Override
    public final void deleteSessionById(Long sessionId) {
        DBUtil.performBlocking(this.__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM JalriliaSession WHERE id = ?");
            try {
                // Binding unboxes the Long, so a null id throws NullPointerException before any
                // SQL runs.
                statement.bindLong(1, sessionId);
                return statement.step();
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Marks the session with this id as sent to the backend.
     */
    @Override
    public final void setActiveSessionId(long sessionId) {
        DBUtil.performBlocking(this.__db, false, true, connection -> {
            // Only isSent is changed, to 1. An id with no row updates nothing.
            SQLiteStatement statement = connection.prepare("UPDATE JalriliaSession SET isSent = 1 WHERE id = ?");
            try {
                statement.bindLong(1, sessionId);
                return statement.step();
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public final int countSessions() {
        return ((Number)DBUtil.performBlocking(this.__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM JalriliaSession");
            try {
                // COUNT(*) yields exactly one row, so step() returns true there. The 0 fallback
                // applies only if no row comes back, and the long count is narrowed to int.
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        })).intValue();
    }
}
