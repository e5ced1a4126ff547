/*
 * Room update adapter for user_configs: bind fills an UPDATE that rewrites every column of the row
 * whose id matches the entity's id.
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

public final class UserConfigUpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    @Override
    public final void bind(SQLiteStatement databaseCursor, Object object) {
        UserConfigEntity userConfigEntity = (UserConfigEntity) object;
        databaseCursor.getClass();
        userConfigEntity.getClass();
        long l = userConfigEntity.id;
        databaseCursor.bindLong(1, l);
        // The flag is stored as 1 or 0, and a null message becomes SQL NULL.
        databaseCursor.bindLong(2, (long) (userConfigEntity.canAccessCommunity ? 1 : 0));
        String accessDeniedMessage = userConfigEntity.accessDeniedMessage;
        if (accessDeniedMessage == null) {
            databaseCursor.bindNull(3);
        } else {
            databaseCursor.bindText(3, accessDeniedMessage);
        }
        // The same id fills the WHERE slot, so id 5 updates the row with id 5 and sets its id to 5
        // again.
        databaseCursor.bindLong(4, l);
    }

    @Override
    public final String createQuery() {
        // Slots 1 to 3 set the columns and slot 4 selects the row.
        return "UPDATE `user_configs` SET `id` = ?,`canAccessCommunity` = ?,`accessDeniedMessage` = ? WHERE `id` = ?";
    }
}
