/*
 * Room shared statement that sets schedule_requested_at on one workspec row; bind the new value to
 * parameter 1 and the row id to parameter 2.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateScheduleRequestedAtQuery extends SharedSQLiteStatement {
    public UpdateScheduleRequestedAtQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
    }
}
