package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class StatementUtils {
    /**
     * Rows changed by the last INSERT, UPDATE or DELETE on this connection.
     */
    public static int changedRowCount(DbConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
