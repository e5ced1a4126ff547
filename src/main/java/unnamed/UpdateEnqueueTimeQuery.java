/*
 * Shared Room statement that sets last_enqueue_time on one workspec row; the time is bound first,
 * then the id.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateEnqueueTimeQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
    }

    public UpdateEnqueueTimeQuery(RoomDatabase actionSource) {
        super(actionSource);
    }
}
