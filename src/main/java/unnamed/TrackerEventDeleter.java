/*
 * Room delete adapter that removes the tracker_events row whose id matches the entity's id.
 * TrackerEventDao uses it to delete a whole list inside one transaction.
 */
package unnamed;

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

public final class TrackerEventDeleter extends EntityDeleteOrUpdateAdapter<Object> {
    public TrackerEventDeleter() {
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `tracker_events` WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement depStatement, Object obj) {
        TrackerEventEntity trackerEventEntity = (TrackerEventEntity) obj;
        // Only the id is bound, so the entity's other fields have no effect on which row is
        // deleted.
        depStatement.bindLong(1, trackerEventEntity.id);
    }
}
