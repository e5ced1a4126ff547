package unnamed;

import com.dalnoren.sdk.data.local.entity.TrackerEventEntity;

/**
 * Deletes one tracker_events row, matched by id.
 */
public final class TrackerEventDeleter extends BinaryWriter {
    public TrackerEventDeleter() {
    }

    @Override
    public final String getTypeName() {
        return "DELETE FROM `tracker_events` WHERE `id` = ?";
    }

    @Override
    public final void encodeInto(DatabaseCursor depStatement, Object obj) {
        TrackerEventEntity trackerEventEntity = (TrackerEventEntity) obj;
        // Only the id is bound. Other entity fields do not affect the delete.
        depStatement.bindLong(1, trackerEventEntity.a);
    }
}
