package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Data access for the topics table; moderation status is stored as a name string plus a converted
 * reasons column.
 */
public final class TopicDao implements MessageBatchSender {
    public static final Companion Companion = new Companion();
    public final ActionSource database;
    public final InsertOrUpdateAdapter upsertHelper;
    public final OctopusDatabase.b converters = new OctopusDatabase.b();

    public static final class Companion {
    }

    public TopicDao(ActionSource database) {
        this.database = database;
        this.upsertHelper = new InsertOrUpdateAdapter(new EntityInsertionAdapter() {
            @Override
            public final String createQuery() {
                // The bind order below must match this column list position for position.
                return "INSERT INTO `topics` (`id`,`parentId`,`createdAt`,`updatedAt`,`localeLanguage`,`name`,`description`,`status_value`,`status_reasons`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(DatabaseCursor statement, Object obj) {
                TopicEntity entity = (TopicEntity) obj;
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
                ModerationStatus.Value statusValue = status.value;
                TopicDao dao = TopicDao.this;
                statement.bindText(8, TopicDao.statusToString(dao, statusValue));
                statement.bindText(9, dao.converters.f(status.reasons));
            }
        }, new EntityDeletionOrUpdateAdapter() {
            @Override
            public final String createQuery() {
                // id is bound twice, to SET and to WHERE, both from the same entity, so the row
                // keeps its key.
                return "UPDATE `topics` SET `id` = ?,`parentId` = ?,`createdAt` = ?,`updatedAt` = ?,`localeLanguage` = ?,`name` = ?,`description` = ?,`status_value` = ?,`status_reasons` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(DatabaseCursor statement, Object obj) {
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
                ModerationStatus.Value statusValue = status.value;
                TopicDao dao = TopicDao.this;
                statement.bindText(8, TopicDao.statusToString(dao, statusValue));
                statement.bindText(9, dao.converters.f(status.reasons));
                statement.bindText(10, id);
            }
        });
    }

    // Maps the status by its declaration order to the stored column value
    public static final String statusToString(TopicDao dao, ModerationStatus.Value status) {
        // Reordering or inserting values in ModerationStatus.Value changes which string is written
        // for a given status.
        switch (status.ordinal()) {
            case 0:
                return "UNKNOWN";
            case 1:
                return "PUBLISHED";
            case 2:
                return "MODERATED";
            // Unreachable while the enum has exactly three values; a new value ends up here until
            // a case is added.
            default:
                WhenErrors.noWhenBranchMatched();
                return null;
        }
    }

    @Override
    public final Object sendBatch(ArrayList list, BatchContinuation continuation) {
        BatchSendContinuation block = new BatchSendContinuation(this, list, null);
        Object objInvoke = DatabaseCleaner.runInTransaction(this.database, block, continuation);
        // Passes the suspension marker through so the caller suspends; otherwise the work has
        // finished and Unit is returned.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }

    @Override
    public final Object prepareBatch(TopicsContinuation continuation) {
        ClearTopicsAction action = new ClearTopicsAction();
        Object objInvoke = DatabaseCleaner.runInTransactionRetry(this.database, continuation, action, false, true);
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }

    @Override
    public final Object sendItems(List list, TopicsContinuation continuation) {
        ItemsSendContinuation block = new ItemsSendContinuation(this, list);
        Object objInvoke = DatabaseCleaner.runInTransactionRetry(this.database, continuation, block, false, true);
        // Same suspension pass-through as sendBatch.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }

    @Override
    public final TransformingFlow getStatus() {
        ComposeViewProvider composeViewProvider = new ComposeViewProvider(this, 2);
        // Only the topics table is named for observation.
        String[] strArr = {"topics"};
        return MapboxComposeUtils.observeTables(this.database, false, strArr, composeViewProvider);
    }
}
