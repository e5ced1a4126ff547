/*
 * Room data-access object for the topics table. Writes go through an upsert adapter built from an
 * insert statement and an update statement. The moderation status is split into a string column
 * chosen by the enum's ordinal and a reasons column encoded by the shared converters. sendBatch
 * wraps the interface's default batch routine in one transaction; prepareBatch deletes every row
 * and sendItems upserts a list, each as a writing transactional call. getStatus exposes all rows
 * as a Flow that re-queries whenever the topics table is invalidated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import com.dalnoren.sdk.data.local.database.OctopusDatabase;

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

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TopicDao implements MessageBatchSender {
    public static final Companion Companion = new Companion();
    public final RoomDatabase database;
    /**
     * Room's upsert adapter runs the INSERT for each entity and, when it fails on a uniqueness
     * conflict, runs the UPDATE instead. An entity whose id already exists is therefore
     * overwritten rather than rejected.
     */
    public final EntityUpsertAdapter<Object> upsertHelper;
    /**
     * The bind methods encode reasons with this instance and getStatus decodes them with it, so
     * both directions share one format.
     */
    public final OctopusDatabase.Converters converters = new OctopusDatabase.Converters();

    public static final class Companion {
    }

    public TopicDao(RoomDatabase database) {
        this.database = database;
        this.upsertHelper = new EntityUpsertAdapter<>(new EntityInsertAdapter<Object>() {
            @Override
            public final String createQuery() {
                // Placeholder order is the bind order: index 1 is id, index 9 is status_reasons. A
                // column added here needs a matching bindX call with the next index.
                return "INSERT INTO `topics` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`name`,`description`,`status_value`,`status_reasons`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SQLiteStatement statement, Object obj) {
                TopicEntity entity = (TopicEntity) obj;
                // getClass() on each argument throws NullPointerException for a null statement or
                // entity before anything is bound.
                statement.getClass();
                entity.getClass();
                statement.bindText(1, entity.id);
                statement.bindText(2, entity.parentId);
                statement.bindLong(3, entity.createdAt);
                statement.bindLong(4, entity.updatedAt);
                statement.bindText(5, entity.localeLanguage);
                statement.bindText(6, entity.name);
                statement.bindText(7, entity.description);
                ModerationStatus status = entity.status;
                ModerationStatus.StatusValue statusValue = status.value;
                TopicDao dao = TopicDao.this;
                // getStatus reads this column back with StatusValue.valueOf. Each string written
                // here therefore has to equal a constant name, or reading that row throws.
                statement.bindText(8, TopicDao.statusToString(dao, statusValue));
                statement.bindText(9, dao.converters.encodeModerationReasons(status.reasons));
            }
        }, new EntityDeleteOrUpdateAdapter<Object>() {
            @Override
            public final String createQuery() {
                // Ten placeholders: nine SET values in the same order as the insert, plus the
                // WHERE id.
                return "UPDATE `topics` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`name` = ?,`description` = ?,`status_value` = ?,`status_reasons` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SQLiteStatement statement, Object obj) {
                TopicEntity entity = (TopicEntity) obj;
                statement.getClass();
                entity.getClass();
                String id = entity.id;
                statement.bindText(1, id);
                statement.bindText(2, entity.parentId);
                statement.bindLong(3, entity.createdAt);
                statement.bindLong(4, entity.updatedAt);
                statement.bindText(5, entity.localeLanguage);
                statement.bindText(6, entity.name);
                statement.bindText(7, entity.description);
                ModerationStatus status = entity.status;
                ModerationStatus.StatusValue statusValue = status.value;
                TopicDao dao = TopicDao.this;
                statement.bindText(8, TopicDao.statusToString(dao, statusValue));
                statement.bindText(9, dao.converters.encodeModerationReasons(status.reasons));
                // The WHERE parameter is the same id as parameter 1, so the update rewrites the
                // row in place and never changes its key.
                statement.bindText(10, id);
            }
        });
    }

    // Maps the status by its declaration order to the stored column value
    public static final String statusToString(TopicDao dao, ModerationStatus.StatusValue status) {
        // Reordering or inserting values in ModerationStatus.StatusValue changes which string is written
        // for a given status.
        switch (status.ordinal()) {
            // The mapping depends on ordinal position alone. For example, a status whose ordinal
            // is 1 is written as PUBLISHED whatever its name.
            case 0:
                return "UNKNOWN";
            case 1:
                return "PUBLISHED";
            case 2:
                return "MODERATED";
            default:
                // Any ordinal above 2, such as a fourth constant, ends in
                // NoWhenBranchMatchedException instead of writing a value.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final Object sendBatch(ArrayList<TopicEntity> list, Continuation<? super Unit> continuation) {
        // The interface's default (prepareBatch, then sendItems) runs in one transaction.
        Object objInvoke = DBUtil.performInTransactionSuspending(this.database,
                c -> MessageBatchSender.DefaultImpls.sendBatch(this, list, c), continuation);
        // When the transaction suspends, COROUTINE_SUSPENDED is handed back so the caller resumes
        // through the continuation; a call that completes right away yields Unit.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }

    @Override
    public final Object prepareBatch(Continuation<? super Unit> continuation) {
        // The flags request a non-read-only call run inside a transaction, so the delete commits
        // or rolls back as one step.
        Object objInvoke = DBUtil.performSuspending(this.database, false, true, connection -> {
            // A DELETE with no WHERE clears every row. The finally block closes the statement even
            // if step throws.
            SQLiteStatement statement = connection.prepare("DELETE FROM topics");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
        // Same suspension convention as sendBatch: either the suspension marker or Unit.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }

    @Override
    public final Object sendItems(List<TopicEntity> list, Continuation<? super Unit> continuation) {
        Object objInvoke = DBUtil.performSuspending(this.database, false, true, connection -> {
            // The whole list goes through the upsert adapter in one transactional call. If two
            // entities share an id, the later one updates the row the earlier one wrote.
            upsertHelper.upsert(connection, list);
            return Unit.INSTANCE;
        }, continuation);
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }

    @Override
    public final Flow<List<TopicEntity>> getStatus() {
        // Naming the table registers it for invalidation, so the flow re-emits after any write to
        // topics, including the ones made by this class.
        String[] strArr = {"topics"};
        return FlowUtil.createFlow(this.database, false, strArr, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM topics");
            try {
                // Column indexes are looked up once before the loop. A missing column throws here
                // rather than returning rows with wrong fields.
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int parentIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentId");
                int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                int localeLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localeLanguage");
                int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int statusValueColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status_value");
                int statusReasonsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status_reasons");
                List<TopicEntity> topics = new ArrayList<>();
                // Each step advances one row; an empty table skips the loop and emits an empty
                // list.
                while (statement.step()) {
                    // valueOf throws IllegalArgumentException if status_value holds text that is
                    // not a constant name.
                    ModerationStatus status = new ModerationStatus(
                            ModerationStatus.StatusValue.valueOf(statement.getText(statusValueColumn)),
                            converters.decodeModerationReasons(statement.getText(statusReasonsColumn)));
                    // The constructor takes status before name and description, unlike the column
                    // order, so arguments here must not follow the table layout blindly.
                    topics.add(new TopicEntity(statement.getText(idColumn), statement.getText(parentIdColumn),
                            statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn),
                            statement.getText(localeLanguageColumn), status, statement.getText(nameColumn),
                            statement.getText(descriptionColumn)));
                }
                return topics;
            } finally {
                // The statement is closed in finally, so a decoding failure on any row still
                // releases it.
                statement.close();
            }
        });
    }
}
