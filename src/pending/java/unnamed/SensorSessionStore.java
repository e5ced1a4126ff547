package unnamed;

import java.util.List;

/**
 * A session is addressed by the record, by a Long id, or by the long key from getSessionKey.
 */
public interface SensorSessionStore {
    SessionRecord getSessionById(Long id);

    void insertSession(SessionRecord session);

    TransformingFlow getSessionFlow();

    List<SessionRecord> listSessions();

    void deleteSession(SessionRecord session);

    SessionRecord findSession(Long sessionId);

    void deleteSessionById(Long id);

    void markSessionInitialStored(long sessionKey);

    int countSessions();

    long getSessionKey(SessionRecord session);
}
