/*
 * Stores tracker events in the tracker_events table through Room, using one shared Json serializer
 * to turn each entity's data to and from text. deleteOld returns the decoded rows, saveEvent
 * upserts a single entity through the insert and update adapters built in the constructor, and
 * saveEvents removes a list of entities by id through TrackerEventDeleter. Every method hands its
 * work to DBUtil.performSuspending on the given RoomDatabase, so results come back through the
 * Continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.serialization.json.Json;
import com.dalnoren.sdk.data.local.entity.TrackerEventEntity;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dalnoren.sdk.data.local.entity.TrackerEventEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TrackerEventDao implements TrackerEventSource {
    public static final Companion Companion = new Companion();
    /**
     * Every query runs against this database; performSuspending supplies the connection that each
     * lambda receives.
     */
    public final RoomDatabase database;
    public final TrackerEventDeleter deleter;
    public final EntityUpsertAdapter<Object> inserter;
    /**
     * Supplies the Json instance used both to encode data when binding and to decode it when
     * reading, so stored text round-trips through one configuration.
     */
    public final TrackerEventEntity.SerializerHolder serializerHolder;

    public static final class Companion {
    }

    @Override
    public final Object deleteOld(Continuation<? super List<TrackerEventEntity>> continuation) {
        // Uses the opposite pair of flags to the save methods: a read of every stored event,
        // oldest first.
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM tracker_events ORDER BY timestamp ASC");
            try {
                // Column indexes are looked up by name once, before stepping, and
                // getColumnIndexOrThrow fails at once if any of the five columns is missing from
                // the result.
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int appSessionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appSessionId");
                int octopusSessionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "octopusSessionId");
                int dataColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data");
                List<TrackerEventEntity> events = new ArrayList<>();
                // Each step yields one row. NULL session ids become null, and data is decoded from
                // its JSON text, so three rows give a three-element list in timestamp order.
                while (statement.step()) {
                    events.add(new TrackerEventEntity(statement.getLong(idColumn), statement.getLong(timestampColumn),
                            statement.isNull(appSessionIdColumn) ? null : statement.getText(appSessionIdColumn),
                            statement.isNull(octopusSessionIdColumn) ? null : statement.getText(octopusSessionIdColumn),
                            serializerHolder.getSerializer().decodeFromString(TrackerEventEntity.Data.Companion.serializer(), statement.getText(dataColumn))));
                }
                return events;
            } finally {
                // Closing in finally releases the statement even when decoding a row throws.
                statement.close();
            }
        }, continuation);
    }

    public TrackerEventDao(RoomDatabase actionSource) {
        this.serializerHolder = new TrackerEventEntity.SerializerHolder();
        this.database = actionSource;
        this.deleter = new TrackerEventDeleter();
        // Pairs an insert with an update: Room's EntityUpsertAdapter tries the insert and, on a
        // unique-key conflict, runs the update for the same entity.
        this.inserter = new EntityUpsertAdapter<>(new EntityInsertAdapter<Object>() {
            @Override
            public final String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an entity whose id is 0 is never
                // written with a literal 0 key.
                return "INSERT INTO `tracker_events` (`id`,`timestamp`,`appSessionId`,`octopusSessionId`,`data`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public final void bind(SQLiteStatement depStatement, Object obj) {
                TrackerEventEntity trackerEventEntity = (TrackerEventEntity) obj;
                // Parameter order must follow the column list in createQuery: id, timestamp,
                // appSessionId, octopusSessionId, data.
                depStatement.bindLong(1, trackerEventEntity.id);
                depStatement.bindLong(2, trackerEventEntity.timestamp);
                String appSessionId = trackerEventEntity.appSessionId;
                if (appSessionId == null) {
                    depStatement.bindNull(3);
                } else {
                    depStatement.bindText(3, appSessionId);
                }
                String octopusSessionId = trackerEventEntity.octopusSessionId;
                if (octopusSessionId == null) {
                    depStatement.bindNull(4);
                } else {
                    depStatement.bindText(4, octopusSessionId);
                }
                Json json = TrackerEventDao.this.serializerHolder.getSerializer();
                // The fifth parameter stores data as a JSON string.
                depStatement.bindText(5, json.encodeToString(TrackerEventEntity.Data.Companion.serializer(), trackerEventEntity.data));
            }
        }, new EntityDeleteOrUpdateAdapter<Object>() {
            @Override
            public final String createQuery() {
                // Finds the row by the entity's id and rewrites every column, including id with
                // the same value.
                return "UPDATE `tracker_events` SET `id` = ?,`timestamp` = ?,`appSessionId` = ?,`octopusSessionId` = ?,`data` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SQLiteStatement depStatement, Object obj) {
                TrackerEventEntity trackerEventEntity = (TrackerEventEntity) obj;
                long id = trackerEventEntity.id;
                depStatement.bindLong(1, id);
                depStatement.bindLong(2, trackerEventEntity.timestamp);
                String appSessionId = trackerEventEntity.appSessionId;
                if (appSessionId == null) {
                    depStatement.bindNull(3);
                } else {
                    depStatement.bindText(3, appSessionId);
                }
                String octopusSessionId = trackerEventEntity.octopusSessionId;
                if (octopusSessionId == null) {
                    depStatement.bindNull(4);
                } else {
                    depStatement.bindText(4, octopusSessionId);
                }
                Json json = TrackerEventDao.this.serializerHolder.getSerializer();
                depStatement.bindText(5, json.encodeToString(TrackerEventEntity.Data.Companion.serializer(), trackerEventEntity.data));
                // The sixth parameter is the WHERE key and reuses the id bound first, so the row
                // keeps its key.
                depStatement.bindLong(6, id);
            }
        });
    }

    @Override
    public final Object saveEvent(TrackerEventEntity trackerEventEntity, Continuation<? super Unit> continuation) {
        // Unlike deleteOld, this runs as a write inside a transaction, so the upsert's insert and
        // any fallback update commit or roll back together.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            inserter.upsert(connection, trackerEventEntity);
            return Unit.INSTANCE;
        }, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any completed result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Deletes the given events (those sent), by id, in one transaction.
     */
    @Override
    public final Object saveEvents(List<TrackerEventEntity> list, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            // handleMultiple runs TrackerEventDeleter's DELETE once for each entity, binding its
            // id; an empty list deletes nothing.
            deleter.handleMultiple(connection, list);
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
