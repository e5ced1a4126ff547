/*
 * Closeable data-access contract for record entries, covering single and batch inserts, counting,
 * query-filtered reads, existence checks, deletes by id or age, and observing a query.
 */
package unnamed;

import java.io.Closeable;

public interface RecordDao extends Closeable {
    void deleteAll(Iterable<DataSource4> ids);

    int count();

    Iterable<RecordEntry> getAllEntries();

    Iterable getEntriesFor(EntryQuery query);

    boolean hasEntries(EntryQuery query);

    void deleteOlderThan(long time, EntryQuery query);

    long insert(RecordEntry pointEntry);

    void insertAll(Iterable<DataSource4> pointEntries);

    EntryFlow observeEntries(EntryQuery query, QueryOptions queryOptions);
}
