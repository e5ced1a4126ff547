package unnamed;

public final class DbResults {
    /**
     * Number of rows changed by the last INSERT, UPDATE or DELETE on this connection.
     */
    public static int changedRowCount(DbConnection connection) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
