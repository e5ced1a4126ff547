package unnamed;

import com.dalnoren.sdk.data.local.entity.TrackerEventEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Room-style DAO for the tracker_events table.
 */
public final class TrackerEventDao implements TrackerEventSource {
    public static final Companion Companion = new Companion();
    public final ActionSource database;
    public final TrackerEventDeleter deleter;
    public final SafeInsertHelper inserter;
    public final TrackerEventEntity.a serializerHolder;

    public static final class Companion {
    }

    @Override
    public final Object deleteOld(ResumeContinuation continuation) {
        // Uses the opposite pair of flags to the save methods.
        return DatabaseCleaner.runInTransaction(this.database, continuation, new DeleteOldBlock(this), true, false);
    }

    public TrackerEventDao(ActionSource actionSource) {
        this.serializerHolder = new TrackerEventEntity.a();
        this.database = actionSource;
        this.deleter = new TrackerEventDeleter();
        // Insert adapter binding five columns in the query's order.
        this.inserter = new SafeInsertHelper(new InsertStatementAdapter() {
            @Override
            public final String query() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid.
                return "INSERT INTO `tracker_events` (`id`,`timestamp`,`appSessionId`,`octopusSessionId`,`data`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public final void bind(DatabaseCursor depStatement, Object obj) {
                TrackerEventEntity trackerEventEntity = (TrackerEventEntity) obj;
                depStatement.bindLong(1, trackerEventEntity.a);
                depStatement.bindLong(2, trackerEventEntity.b);
                String appSessionId = trackerEventEntity.c;
                // The session id columns accept NULL, so null values are bound explicitly.
                if (appSessionId == null) {
                    depStatement.bindNull(3);
                } else {
                    depStatement.bindString(3, appSessionId);
                }
                String octopusSessionId = trackerEventEntity.d;
                if (octopusSessionId == null) {
                    depStatement.bindNull(4);
                } else {
                    depStatement.bindString(4, octopusSessionId);
                }
                JsonFormat json = TrackerEventDao.this.serializerHolder.a;
                // The data column stores the payload as JSON text, encoded with the entity's Data
                // serializer.
                depStatement.bindString(5, json.encode((ValueSerializer) TrackerEventEntity.Data.Companion.serializer(), trackerEventEntity.e));
            }
        }, new BinaryWriter() {
            @Override
            public final String getTypeName() {
                // Update adapter. The id appears in both SET and WHERE.
                return "UPDATE `tracker_events` SET `id` = ?,`timestamp` = ?,`appSessionId` = ?,`octopusSessionId` = ?,`data` = ? WHERE `id` = ?";
            }

            @Override
            public final void encodeInto(DatabaseCursor depStatement, Object obj) {
                TrackerEventEntity trackerEventEntity = (TrackerEventEntity) obj;
                long id = trackerEventEntity.a;
                depStatement.bindLong(1, id);
                depStatement.bindLong(2, trackerEventEntity.b);
                String appSessionId = trackerEventEntity.c;
                if (appSessionId == null) {
                    depStatement.bindNull(3);
                } else {
                    depStatement.bindString(3, appSessionId);
                }
                String octopusSessionId = trackerEventEntity.d;
                if (octopusSessionId == null) {
                    depStatement.bindNull(4);
                } else {
                    depStatement.bindString(4, octopusSessionId);
                }
                JsonFormat json = TrackerEventDao.this.serializerHolder.a;
                depStatement.bindString(5, json.encode((ValueSerializer) TrackerEventEntity.Data.Companion.serializer(), trackerEventEntity.e));
                // Parameter 6 is the WHERE id. It equals the SET id, so the row keeps its key.
                depStatement.bindLong(6, id);
            }
        });
    }

    @Override
    public final Object saveEvent(TrackerEventEntity trackerEventEntity, SaveEventContinuation continuation) {
        // Passes on the suspension marker if the transaction suspends. Otherwise the result is
        // dropped and Unit is returned.
        Object result = DatabaseCleaner.runInTransaction(this.database, continuation, new SaveEventBlock(this, trackerEventEntity), false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object saveEvents(List list, ResumeContinuation continuation) {
        // Same contract as saveEvent, applied to a list in one transaction.
        Object result = DatabaseCleaner.runInTransaction(this.database, continuation, new SaveEventsBlock(this, list), false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
