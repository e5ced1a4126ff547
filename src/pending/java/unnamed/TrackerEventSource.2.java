/*
 * Query body that loads every row of tracker_events into a list of TrackerEventEntity, decoding
 * each row's data column from JSON with the DAO's serializer. It runs on the given DbConnection
 * and owns the cursor it prepares, closing it whether reading succeeds or throws.
 */
package unnamed;

import com.dalnoren.sdk.data.local.entity.TrackerEventEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TrackerEventSource implements Function1 {
    public final TrackerEventDao database;

    public TrackerEventSource(TrackerEventDao database) {
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TrackerEventDao trackerEventDao = this.database;
        DbConnection _connection = (DbConnection) obj;
        DatabaseCursor databaseCursor = _connection.prepare("SELECT * FROM tracker_events");
        try {
            // Column positions are looked up by name once, before the loop, so a missing column
            // throws before any row is read.
            int idColumn = CursorColumnUtil.getColumnIndexOrThrow(databaseCursor, "id");
            int timestampColumn = CursorColumnUtil.getColumnIndexOrThrow(databaseCursor, "timestamp");
            int appSessionIdColumn = CursorColumnUtil.getColumnIndexOrThrow(databaseCursor, "appSessionId");
            int octopusSessionIdColumn = CursorColumnUtil.getColumnIndexOrThrow(databaseCursor, "octopusSessionId");
            int dataColumn = CursorColumnUtil.getColumnIndexOrThrow(databaseCursor, "data");
            // An empty table yields an empty list.
            ArrayList arrayList = new ArrayList();
            while (databaseCursor.step()) {
                long id = databaseCursor.getLong(idColumn);
                long timestamp = databaseCursor.getLong(timestampColumn);
                // Both session ids become null when their column is NULL, while id and timestamp
                // are read as longs with no null check.
                String octopusSessionId = null;
                String appSessionId = !databaseCursor.isNull(appSessionIdColumn) ? databaseCursor.getText(appSessionIdColumn) : null;
                if (!databaseCursor.isNull(octopusSessionIdColumn)) {
                    octopusSessionId = databaseCursor.getText(octopusSessionIdColumn);
                }
                // The data column is read with no null check and decoded into
                // TrackerEventEntity.Data; a decoding failure propagates to the caller after the
                // finally block closes the cursor.
                String dataJson = databaseCursor.getText(dataColumn);
                TrackerEventEntity.a converter = trackerEventDao.converter;
                JsonFormat json = converter.a;
                TrackerEventEntity.Data data = (TrackerEventEntity.Data) json.decodeFromString((Deserializer) TrackerEventEntity.Data.Companion.serializer(), dataJson);
                arrayList.add(new TrackerEventEntity(id, timestamp, appSessionId, octopusSessionId, data));
            }
            return arrayList;
        } finally {
            databaseCursor.close();
        }
    }
}
