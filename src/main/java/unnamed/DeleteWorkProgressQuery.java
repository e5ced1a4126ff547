/*
 * A Room shared statement whose SQL deletes every row of the WorkProgress table for the
 * RoomDatabase handed to the superclass.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteWorkProgressQuery extends SharedSQLiteStatement {
    public DeleteWorkProgressQuery(RoomDatabase actionSource) {
        super(actionSource);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM WorkProgress";
    }
}
