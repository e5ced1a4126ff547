/*
 * Runs a comment query on a background executor: opens the storage engine, checks its comment DAO,
 * then queries with the captured key, locale and filter.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable {
    public final String key;
    public final String locale;
    public final String filter;
    public final DatabaseProvider databaseProvider;

    public DatabaseQueryCallable(DatabaseProvider databaseProvider, String key, String locale, String filter) {
        this.key = key;
        this.locale = locale;
        this.filter = filter;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object call() throws Exception {
        StorageEngine holder = databaseProvider.holder;
        // open() comes first, so the DAO read on the next line belongs to an opened engine;
        // checkDao then rejects a DAO that fails its check before any query runs.
        holder.open();
        DatabaseHelper commentDao = holder.commentDao;
        StorageEngine.checkDao(commentDao);
        String locale = this.locale;
        String filter = this.filter;
        return commentDao.query(key, locale, filter);
    }
}
