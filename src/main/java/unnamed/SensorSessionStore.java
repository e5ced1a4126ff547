/*
 * Declares a store of JalriliaSessionV3 sessions that can be read, written, counted and deleted by
 * object or id, observed as a Flow, and keyed by a long that can mark one session active.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface SensorSessionStore {
    JalriliaSessionV3 getSessionById(Long id);

    void storeSession(JalriliaSessionV3 session);

    Flow getSessionFlow();

    List<JalriliaSessionV3> listSessions();

    void removeSession(JalriliaSessionV3 session);

    JalriliaSessionV3 findSession(Long sessionId);

    void deleteSessionById(Long id);

    void setActiveSessionId(long sessionKey);

    int countSessions();

    long getSessionKey(JalriliaSessionV3 session);
}
