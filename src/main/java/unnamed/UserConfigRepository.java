/*
 * Stores and reads the user_configs row through Room. fetchUserConfig writes an entity with the
 * upsert adapter, saveUserConfig reads once, and getUserConfigFlow re-reads on each change to the
 * table; both reads go through readUserConfig. The upsert adapter tries the insert adapter first
 * and runs the update adapter when the key already exists.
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UserConfigRepository implements UserConfigSource {
    public static final Companion Companion = new Companion();
    public final RoomDatabase database;
    public final EntityUpsertAdapter userConfigStore;

    public UserConfigRepository(RoomDatabase appDatabase) {
        super();
        this.database = appDatabase;
        UserConfigInsertAdapter insertAdapter = new UserConfigInsertAdapter();
        UserConfigUpdateAdapter updateAdapter = new UserConfigUpdateAdapter();
        this.userConfigStore = new EntityUpsertAdapter<>(insertAdapter, updateAdapter);
    }

    @Override
    public final Object fetchUserConfig(UserConfigEntity userConfigEntity, Continuation<? super Unit> continuation) {
        // Runs the upsert in a writable transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            userConfigStore.upsert(connection, userConfigEntity);
            return Unit.INSTANCE;
        }, continuation);
        // COROUTINE_SUSPENDED must be handed back so the caller suspends and later resumes; any
        // other result means the write finished, reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveUserConfig(Continuation<? super UserConfigEntity> continuation) {
        // Read-only transaction returning the entity, or null when the table is empty.
        return DBUtil.performSuspending(this.database, true, true, UserConfigRepository::readUserConfig, continuation);
    }

    @Override
    public final Flow<UserConfigEntity> getUserConfigFlow() {
        String[] tableNames = new String[1];
        tableNames[0] = "user_configs";
        // Room re-runs readUserConfig whenever user_configs is invalidated, so collectors see each
        // stored change.
        return FlowUtil.createFlow(this.database, true, tableNames, UserConfigRepository::readUserConfig);
    }

    /**
     * The stored user config, or null while none is stored.
     */
    static UserConfigEntity readUserConfig(SQLiteConnection connection) {
        // With LIMIT 1, only the first row found is returned if several exist.
        SQLiteStatement statement = connection.prepare("SELECT * FROM user_configs LIMIT 1");
        try {
            if (!statement.step()) {
                return null;
            }
            int id = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id"));
            boolean canAccessCommunity = statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canAccessCommunity")) != 0;
            int messageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accessDeniedMessage");
            String accessDeniedMessage = statement.isNull(messageColumn) ? null : statement.getText(messageColumn);
            // Constructor order is id, message, flag, unlike the column order.
            return new UserConfigEntity(id, accessDeniedMessage, canAccessCommunity);
        } finally {
            // Closing in finally frees the statement even when a column lookup throws.
            statement.close();
        }
    }

    public static final class Companion {}
}
