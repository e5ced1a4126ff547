/*
 * Runnable that updates the active name and record of the database's AppMeasurementService while
 * holding its lock. With a null owner, it claims the name and clears the record only when no name
 * is active or the same name already is. With an owner, it always replaces the name and sets a new
 * TaggedTimestamp built from source, owner and timestamp.
 */
package unnamed;

public final class UpdateTaskRunnable implements Runnable {
    public final String owner;
    public final String name;
    public final String source;
    public final long timestamp;
    public final DatabaseProvider id;

    public UpdateTaskRunnable(DatabaseProvider baseDatabase, String nodeId, String name, String state, long timestamp) {
        this.owner = nodeId;
        this.name = name;
        this.source = state;
        this.timestamp = timestamp;
        this.id = baseDatabase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppMeasurementService database = this.id.database;
        String name = this.name;
        String owner = this.owner;
        // Example: active "a" with name "b" returns with nothing changed; active null with name
        // "b" sets "b" and clears the record.
        if (owner == null) {
            database.getLock().lock();
            String activeName = database.activeName;
            if (activeName != null && !activeName.equals(name)) {
                database.getLock().unlock();
                return;
            }
            database.activeName = name;
            database.activeRecord = null;
            database.getLock().unlock();
            return;
        }
        // The record is built before the lock is taken, so the locked section only swaps the two
        // fields.
        TaggedTimestamp operationInfo = new TaggedTimestamp(this.source, owner, this.timestamp);
        database.getLock().lock();
        String activeName = database.activeName;
        if (activeName != null) {
            activeName.equals(name);
        }
        database.activeName = name;
        database.activeRecord = operationInfo;
        database.getLock().unlock();
    }
}
