/*
 * Deletes work rows in WorkDatabase_Impl through two prepared statements built in the constructor,
 * one deleting by id and one deleting all. Each delete checks access, acquires its statement, runs
 * it inside a transaction, and releases the statement in an outer finally.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDao implements WorkDaoInterface {
    public final WorkDatabase_Impl __db;
    public final DeleteWorkByIdQuery deleteByIdStatement;
    public final DeleteWorkProgressQuery deleteAllStatement;

    public WorkDao(WorkDatabase_Impl workDatabase_Impl) {
        this.__db = workDatabase_Impl;
        new InsertWorkStatement(workDatabase_Impl);
        this.deleteByIdStatement = new DeleteWorkByIdQuery(workDatabase_Impl);
        this.deleteAllStatement = new DeleteWorkProgressQuery(workDatabase_Impl);
    }

    @Override
    public final void deleteAll() {
        TransactionDatabase database = this.__db;
        database.assertAccessAllowed();
        // The transaction is marked successful only after count returns, so an exception there
        // ends the transaction without success.
        DeleteQueryBase deleteQueryBase = this.deleteAllStatement;
        SeekableTimeline statement = deleteQueryBase.acquire();
        try {
            database.beginTransaction();
            try {
                statement.count();
                database.setTransactionSuccessful();
            } finally {
                // endTransaction runs in the inner finally before release in the outer one, so the
                // statement goes back even when beginTransaction or count throws.
                database.endTransaction();
            }
        } finally {
            deleteQueryBase.release(statement);
        }
    }

    @Override
    public final void deleteById(String str) {
        TransactionDatabase database = this.__db;
        database.assertAccessAllowed();
        DeleteQueryBase deleteQueryBase = this.deleteByIdStatement;
        SeekableTimeline statement = deleteQueryBase.acquire();
        // The id is bound to parameter 1 before the transaction begins.
        statement.bindString(1, str);
        try {
            database.beginTransaction();
            try {
                statement.count();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteQueryBase.release(statement);
        }
    }
}
