/*
 * Room statement that deletes every worktag row whose work_spec_id equals the bound parameter;
 * callers bind that id before executing it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteWorkTagQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }

    public DeleteWorkTagQuery(RoomDatabase database) {
        super(database);
    }
}
