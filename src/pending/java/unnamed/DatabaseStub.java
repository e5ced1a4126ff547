/*
 * Placeholder open-helper type. The constructor and every method except getOpenHelper end in throw
 * null, which raises a NullPointerException; getOpenHelper returns null.
 */
package unnamed;

public final class DatabaseStub implements SupportSQLiteOpenHelper, OpenHelperProvider {
    @Override
    public final SqliteDatabaseHandle getWritableDatabase() {
        throw null;
    }

    @Override
    public final SupportSQLiteOpenHelper getOpenHelper() {
        return null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    public DatabaseStub() {
        throw null;
    }
}
