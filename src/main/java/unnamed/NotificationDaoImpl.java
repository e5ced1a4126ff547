/*
 * Stores NotificationEntity rows in the SQLite table `notifications` through Room and reads them
 * back. Writes are suspending calls through DBUtil.performSuspending: insertAll upserts through an
 * adapter that pairs an INSERT binder with an UPDATE binder, while clearAll, markRead and
 * deleteByIds run hand-built statements. observeAll returns a Flow that reruns its SELECT when the
 * table is reported changed. The binders and the reader share the converters instance for the JSON
 * form of authors, store isRead as 0 or 1, and flatten the optional action into three nullable
 * columns, so the write and read mappings must change together.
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

import com.dalnoren.sdk.data.local.database.OctopusDatabase;
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import androidx.room.util.StringUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NotificationDaoImpl implements NotificationDao {

    public static final Companion Companion = new Companion();

    /**
     * One Converters per DAO; its Json encodes authors in both binders and decodes them in
     * observeAll with the same list serializer, so the stored text round-trips.
     */
    public final OctopusDatabase.Converters converters = new OctopusDatabase.Converters();

    public final RoomDatabase database;

    /**
     * Room's upsert runs the insert statement and, on a unique-key conflict for that entity, runs
     * the update statement instead.
     */
    public final EntityUpsertAdapter<Object> adapter;

    /**
     * Gives the text stored in action_itemType. Any other value throws NoWhenBranchMatchedException.
     */
    public static final String typeToString(NotificationDaoImpl notificationDaoImpl, NotificationEntity.Action.ItemType itemType) {
        // Each returned text equals the constant's name, which is what ItemType.valueOf in
        // observeAll reads back.
        switch (itemType) {
            case POST:
                return "POST";
            case COMMENT:
                return "COMMENT";
            case REPLY:
                return "REPLY";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The anonymous binders reach converters through NotificationDaoImpl.this; the field
     * initializer has already set it before this constructor body runs.
     */
    public NotificationDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.adapter = new EntityUpsertAdapter<>(new EntityInsertAdapter<Object>() {
            @Override
            public final void bind(SQLiteStatement fetchedBundles, Object entity) {
                NotificationEntity notificationEntity = (NotificationEntity) entity;
                fetchedBundles.bindText(1, notificationEntity.id);
                fetchedBundles.bindLong(2, notificationEntity.updatedAt);
                NotificationDaoImpl notificationDaoImpl = NotificationDaoImpl.this;
                OctopusDatabase.Converters converters = notificationDaoImpl.converters;
                List<MinimalProfileEntity> authors = notificationEntity.authors;
                Json json = converters.getJson();
                fetchedBundles.bindText(3, json.encodeToString(BuiltinSerializersKt.ListSerializer(MinimalProfileEntity.Companion.serializer()), authors));
                fetchedBundles.bindText(4, notificationEntity.text);
                fetchedBundles.bindLong(5, notificationEntity.isRead ? 1L : 0L);
                NotificationEntity.Action other = notificationEntity.action;
                // With an action present, itemType and itemId are always bound and only parentId
                // may be NULL; the early returns keep the three trailing bindNull calls for the
                // no-action case.
                if (other != null) {
                    fetchedBundles.bindText(6, NotificationDaoImpl.typeToString(notificationDaoImpl, other.itemType));
                    fetchedBundles.bindText(7, other.itemId);
                    String text = other.parentId;
                    if (text == null) {
                        fetchedBundles.bindNull(8);
                        return;
                    }
                    fetchedBundles.bindText(8, text);
                    return;
                }
                fetchedBundles.bindNull(6);
                fetchedBundles.bindNull(7);
                fetchedBundles.bindNull(8);
            }

            @Override
            public final String createQuery() {
                return "INSERT INTO `notifications` (`id`,`updatedAt`,`authors`,`text`,`isRead`,`action_itemType`,`action_itemId`,`action_parentId`) VALUES (?,?,?,?,?,?,?,?)";
            }
        }, new EntityDeleteOrUpdateAdapter<Object>() {
            @Override
            public final void bind(SQLiteStatement fetchedBundles, Object entity) {
                NotificationEntity notificationEntity = (NotificationEntity) entity;
                String text = notificationEntity.id;
                fetchedBundles.bindText(1, text);
                fetchedBundles.bindLong(2, notificationEntity.updatedAt);
                NotificationDaoImpl notificationDaoImpl = NotificationDaoImpl.this;
                OctopusDatabase.Converters converters = notificationDaoImpl.converters;
                List<MinimalProfileEntity> other = notificationEntity.authors;
                Json json = converters.getJson();
                fetchedBundles.bindText(3, json.encodeToString(BuiltinSerializersKt.ListSerializer(MinimalProfileEntity.Companion.serializer()), other));
                fetchedBundles.bindText(4, notificationEntity.text);
                fetchedBundles.bindLong(5, notificationEntity.isRead ? 1L : 0L);
                NotificationEntity.Action other2 = notificationEntity.action;
                if (other2 != null) {
                    fetchedBundles.bindText(6, NotificationDaoImpl.typeToString(notificationDaoImpl, other2.itemType));
                    fetchedBundles.bindText(7, other2.itemId);
                    String text2 = other2.parentId;
                    if (text2 == null) {
                        fetchedBundles.bindNull(8);
                    } else {
                        fetchedBundles.bindText(8, text2);
                    }
                } else {
                    fetchedBundles.bindNull(6);
                    fetchedBundles.bindNull(7);
                    fetchedBundles.bindNull(8);
                }
                // The last placeholder is the WHERE `id` = ? key.
                fetchedBundles.bindText(9, text);
            }

            @Override
            public final String createQuery() {
                return "UPDATE `notifications` SET `id` = ?,`updatedAt` = ?,`authors` = ?,`text` = ?,`isRead` = ?,`action_itemType` = ?,`action_itemId` = ?,`action_parentId` = ? WHERE `id` = ?";
            }
        });
    }

    @Override
    public final Object insertAll(ArrayList<NotificationEntity> entities, Continuation<? super Unit> continuation) {
        // false and true are performSuspending's read-only and in-transaction flags, so the whole
        // batch is written inside one transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            adapter.upsert(connection, entities);
            return Unit.INSTANCE;
        }, continuation);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; a completed run is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object clearAll(Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            // Deletes every row; the statement is closed in finally even when step throws.
            SQLiteStatement statement = connection.prepare("DELETE FROM notifications");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object markRead(List<String> list, boolean isRead, Continuation<? super Unit> continuation) {
        // The SQL is built before the transaction with one placeholder per id; for ids [a, b] it
        // ends IN (?,?), with isRead bound at 1, a at 2 and b at 3.
        StringBuilder sb = new StringBuilder("UPDATE notifications SET isRead = ? WHERE id IN (");
        StringUtil.appendPlaceholders(sb, list.size());
        String sql = sb.append(")").toString();
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // isRead takes index 1, so the ids start at 2 to line up with the IN list.
                statement.bindLong(1, isRead ? 1L : 0L);
                int index = 2;
                for (String id : list) {
                    statement.bindText(index++, id);
                }
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Flow<List<NotificationEntity>> observeAll() {
        // Observation is tied to the `notifications` table name; the newest come first.
        return FlowUtil.createFlow(this.database, false, new String[]{"notifications"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM notifications ORDER BY updatedAt DESC");
            try {
                // Columns are looked up by name, so the column order of SELECT * does not matter,
                // and a missing column throws before any row is read.
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                int authorsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "authors");
                int textColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                int isReadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRead");
                int itemTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "action_itemType");
                int itemIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "action_itemId");
                int parentIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "action_parentId");
                List<NotificationEntity> notifications = new ArrayList<>();
                while (statement.step()) {
                    List<MinimalProfileEntity> authors = converters.getJson().decodeFromString(
                            BuiltinSerializersKt.ListSerializer(MinimalProfileEntity.Companion.serializer()), statement.getText(authorsColumn));
                    NotificationEntity.Action action = null;
                    // An action is rebuilt when either of its first two columns is non-null; the
                    // itemType text goes through ItemType.valueOf, which throws
                    // IllegalArgumentException for a name it does not know.
                    if (!statement.isNull(itemTypeColumn) || !statement.isNull(itemIdColumn)) {
                        action = new NotificationEntity.Action(
                                NotificationEntity.Action.ItemType.valueOf(statement.getText(itemTypeColumn)),
                                statement.getText(itemIdColumn),
                                statement.isNull(parentIdColumn) ? null : statement.getText(parentIdColumn));
                    }
                    // isRead is true for any stored value other than 0, the inverse of the 1 or 0
                    // that the binders write.
                    notifications.add(new NotificationEntity(statement.getText(idColumn), statement.getLong(updatedAtColumn), authors,
                            statement.getText(textColumn), action, statement.getLong(isReadColumn) != 0));
                }
                return notifications;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public final Object deleteByIds(List<String> list, Continuation<? super Unit> continuation) {
        // Ids are bound from index 1 because this statement has no other parameters; its text has
        // exactly list.size() placeholders.
        StringBuilder sb = new StringBuilder("DELETE FROM notifications WHERE id IN (");
        StringUtil.appendPlaceholders(sb, list.size());
        String sql = sb.append(")").toString();
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                int index = 1;
                for (String id : list) {
                    statement.bindText(index++, id);
                }
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final class Companion {
    }
}
