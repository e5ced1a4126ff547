/*
 * Callable that runs one query on whatever thread calls it, reading the DatabaseHelper from the
 * provider's backend and returning its query result for the stored table, column and value.
 * Exceptions from the query propagate out of call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseQueryCallable2 implements Callable {
    public final DatabaseProvider provider;
    public final String table;
    public final String column;
    public final String value;

    public DatabaseQueryCallable2(DatabaseProvider provider, String table, String column, String value) {
        this.table = table;
        this.column = column;
        this.value = value;
        this.provider = provider;
    }

    @Override
    public final Object call() throws Exception {
        r0r backend = this.provider.backend;
        backend.h();
        DatabaseHelper databaseHelper = backend.c;
        r0r.K(databaseHelper);
        return databaseHelper.query(this.table, this.column, this.value);
    }
}
