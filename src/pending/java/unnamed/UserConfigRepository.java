package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UserConfigRepository implements UserConfigSource {
    public static final Companion Companion = new Companion();
    public final AppDatabase database;
    public final SafeInsertHelper userConfigStore;

    public UserConfigRepository(AppDatabase appDatabase) {
        super();
        this.database = appDatabase;
        UserConfigInsertAdapter insertAdapter = new UserConfigInsertAdapter();
        UserConfigUpdateAdapter updateAdapter = new UserConfigUpdateAdapter();
        this.userConfigStore = new SafeInsertHelper(insertAdapter, updateAdapter);
    }

    @Override
    public final Object fetchUserConfig(UserConfigEntity userConfigEntity, UserConfigSaveContinuation continuation) {
        // Runs inside a database transaction with the entity. A suspended call returns the
        // suspension marker, and a completed one returns Unit.
        RepositoryTransactionBlock transactionBlock = new RepositoryTransactionBlock(1, this, userConfigEntity);
        Object result = DatabaseCleaner.runTransaction(this.database, continuation, transactionBlock, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveUserConfig(UserConfigLoadContinuation continuation) {
        QueryBlock transactionBlock = new QueryBlock(1);
        // Unlike fetchUserConfig, the transaction result is returned as is.
        return DatabaseCleaner.runTransaction(this.database, continuation, transactionBlock, true, true);
    }

    @Override
    public final TransformingFlow getUserConfigFlow() {
        String[] tableNames = new String[1];
        // Must match the table named in the insert and update queries.
        tableNames[0] = "user_configs";
        ResultMapper mapper = new ResultMapper(3);
        return MapboxComposeUtils.observeTables(this.database, true, tableNames, mapper);
    }

    public static final class Companion {}
}
