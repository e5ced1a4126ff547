/*
 * Supplies a reusable Room statement that sets run_attempt_count to zero for the workspec row
 * whose id is bound to its single placeholder.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetRunAttemptCountQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
    }

    public ResetRunAttemptCountQuery(RoomDatabase actionSource) {
        super(actionSource);
    }
}
