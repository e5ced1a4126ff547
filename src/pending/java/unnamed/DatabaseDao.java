/*
 * Data-access contract for stored item and work records. It groups counts, lookups by id, key,
 * name, status or list id, inserts, updates and deletes, and two TransformingFlow loaders for
 * observing results. Update methods return an int, while insert, delete and several setters return
 * nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface DatabaseDao {

    public abstract int
    countAll();

    public abstract int
    updateName(long id, String newName);

    public abstract int
    updateType(WorkState state, String id);

    public abstract
    ArrayList findPendingWork();

    public abstract ItemState2
    findOne(String id);

    public abstract
    ArrayList findByKey(String key);

    public abstract WorkState
    findType(String key);

    public abstract TransformingFlow
    loadAllFlow();

    public abstract
    ArrayList findAll();

    public abstract int
    count();

    public abstract void
    insert(ItemState2 one);

    public abstract
    ArrayList findAllPending();

    public abstract int
    countByName(String key);

    public abstract
    ArrayList findAllRecords();

    public abstract
    ArrayList findListByName(String key);

    public abstract int
    countByStatus(String status);

    public abstract int
    countByKey(String key);

    public abstract
    void enqueueWork(String id, androidx.work.c w);

    public abstract void
    updateState(int status, String id);

    public abstract void
    deleteByKey(String id);

    /**
     * Unlike loadAllFlow, this flow is limited to the given list of ids.
     */
    public abstract TransformingFlow
    loadFlow(List ids);

    public abstract
    ArrayList findByIdList(long listId);

    public abstract
    void update(ItemState2 item);

    public abstract
    void updateTimestamp(long timestamp, String id);

    public abstract void deleteByName(String name);

    public abstract void updateStatus(int param, String key);

    public abstract
    ArrayList findByStatus(int status);

    public abstract
    ArrayList findByName(String param);
}
