package unnamed;

import java.util.List;

/**
 * The sections stored for each training session.
 */
public interface SessionSectionDao {
    long insert(JalriliaSessionSections section);

    void save(JalriliaSessionSections section);

    List<JalriliaSessionSections> getForSession(long sessionId);

    void deleteForSession(long sessionId);
}
