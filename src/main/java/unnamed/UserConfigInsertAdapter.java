/*
 * Room insert adapter for user_configs: createQuery supplies the INSERT and bind fills its three
 * placeholders from a UserConfigEntity.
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

public final class UserConfigInsertAdapter extends EntityInsertAdapter<Object> {
    @Override
    public final void bind(SQLiteStatement databaseCursor, Object object) {
        UserConfigEntity userConfigEntity = (UserConfigEntity) object;
        // Both calls throw on null before any value is bound.
        databaseCursor.getClass();
        userConfigEntity.getClass();
        databaseCursor.bindLong(1, userConfigEntity.id);
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        databaseCursor.bindLong(2, (long) (userConfigEntity.canAccessCommunity ? 1 : 0));
        String accessDeniedMessage = userConfigEntity.accessDeniedMessage;
        // A null message is bound as SQL NULL rather than text.
        if (accessDeniedMessage == null) {
            databaseCursor.bindNull(3);
        } else {
            databaseCursor.bindText(3, accessDeniedMessage);
        }
    }

    @Override
    public final String createQuery() {
        // Column order here must match the placeholder index each value gets in bind.
        return "INSERT INTO `user_configs` (`id`,`canAccessCommunity`,`accessDeniedMessage`) VALUES (?,?,?)";
    }
}
