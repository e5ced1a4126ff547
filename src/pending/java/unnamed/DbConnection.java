package unnamed;

/**
 * AutoCloseable, so a connection works in try-with-resources.
 */
public interface DbConnection extends AutoCloseable {
    boolean inTransaction();

    DatabaseCursor prepare(String sql);
}
