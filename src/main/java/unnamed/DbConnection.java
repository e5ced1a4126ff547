/*
 * A closeable database connection that reports an open transaction and prepares SQL statements.
 */
package unnamed;

public interface DbConnection extends AutoCloseable {
    boolean inTransaction();

    androidx.sqlite.SQLiteStatement prepare(String sql);
}
