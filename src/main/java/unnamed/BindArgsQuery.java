/*
 * Runs one SQL statement on a database connection given at call time, binding each captured
 * argument as text in list order, and returns the connection's changed-row count as an Integer.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BindArgsQuery implements Function1 {

    public final String sql;

    public final List args;

    public BindArgsQuery(String sql, List args) {
        this.sql = sql;
        this.args = args;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String sql = this.sql;
        List args = this.args;
        DbConnection connection = (DbConnection) obj;
        connection.getClass();
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            Iterator it = args.iterator();
            // SQLite bind positions start at 1, so the first list element goes to parameter 1.
            int i = 1;
            while (it.hasNext()) {
                statement.bindText(i, (String) it.next());
                i++;
            }
            statement.step();
            return Integer.valueOf(StatementUtils.changedRowCount(connection));
        } finally {
            // Closing in finally releases the statement even when a bind or step throws.
            statement.close();
        }
    }
}
