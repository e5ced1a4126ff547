/*
 * Runs one SQL statement on the connection passed as the function argument and returns the number
 * of rows it changed. Parameter 1 gets the flag as 1 or 0, and the bind-list strings follow from
 * parameter 2. The statement is closed in a finally block, and any Throwable is rethrown
 * unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SqlStatementRunner implements Function1 {
    public final boolean synchronizedWrite;
    public final String sql;
    public final List bindArgs;

    public SqlStatementRunner(String sql, boolean synchronizedWrite, List bindArgs) {
        this.sql = sql;
        this.synchronizedWrite = synchronizedWrite;
        this.bindArgs = bindArgs;
    }

    @Override
    public final Object invoke(Object connection) {
        try {
            List localBinds;
            DbConnection sqLiteConnection;
            String statement;
            int changedRows;
            statement = this.sql;
            sqLiteConnection = (DbConnection) connection;
            sqLiteConnection.getClass();
            androidx.sqlite.SQLiteStatement statement2 = sqLiteConnection.prepare(statement);
            try {
                // SQLite parameters count from 1, so the SQL must have the flag's placeholder
                // first.
                statement2.bindLong(1, this.synchronizedWrite ? 1L : 0L);
                localBinds = this.bindArgs;
                Iterator iterator = localBinds.iterator();
                // The list values come after the flag: two bind args go to parameters 2 and 3.
                int bindIndex = 2;
                while (iterator.hasNext()) {
                    // Every element is cast to String, so a non-String element fails with
                    // ClassCastException.
                    statement2.bindText(bindIndex, (String) iterator.next());
                    bindIndex++;
                }
                statement2.step();
                // The count is read from the connection right after the step and before the close,
                // so it belongs to this statement.
                changedRows = StatementUtils.changedRowCount(sqLiteConnection);
            } finally {
                statement2.close();
            }

            return changedRows;
        } catch (Throwable thrown) {
            // Checked exceptions pass out as they are, not wrapped, even though invoke declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
