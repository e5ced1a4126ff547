/*
 * Declares access to stored JalriliaProfile rows: a snapshot list or an observed Flow, lookup by
 * id, insert returning a long id, update, rename and deletion.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The stored training profiles (table JalriliaProfile).
 */
public interface DeviceRepository2 {
    void deleteAll();

    void updateName(long id, String name);

    Flow<List<JalriliaProfile>> observeAll();

    long insert(JalriliaProfile profile);

    void delete(JalriliaProfile profile);

    void deleteById(long id);

    List<JalriliaProfile> getAll();

    JalriliaProfile getById(long id);

    void update(JalriliaProfile profile);
}
