/*
 * Function0 with two behaviours, chosen by the constructor used. Kind 0 opens a connection through
 * the Opener with the string and makes it read-only before returning it. Kind 1 resolves the
 * string through ApplicationSettings2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class QueryFactory implements Function0 {
    public final int kind;
    public final Object source;
    public final String sql;

    public QueryFactory(ConnectionPool.Opener d, String c) {
        this.kind = 0;
        this.source = d;
        this.sql = c;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        String sql = this.sql;
        switch (kind) {
            case 0:
                {
                    DbConnection connection = ((ConnectionPool.Opener) source).open(sql);
                    // With query_only set to 1, SQLite rejects any statement on this connection
                    // that would change the database.
                    SqlExecutor.execute(connection, "PRAGMA query_only = 1");
                    return connection;
                }
            default:
                return ApplicationSettings2.resolve(sql, (ApplicationSettings2) source);
        }
    }

    public QueryFactory(String c, ApplicationSettings2 d) {
        this.kind = 1;
        this.sql = c;
        this.source = d;
    }
}
