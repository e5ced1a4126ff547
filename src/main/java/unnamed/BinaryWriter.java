/*
 * Runs one prepared SQL statement per object: a subclass supplies the SQL text through getTypeName
 * and binds an object's values in encodeInto. writeValue prepares, binds, steps and closes a
 * statement for a single object, while writeAll prepares one statement and reuses it for every
 * non-null element.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;

public abstract class BinaryWriter<T> {
    public abstract void encodeInto(androidx.sqlite.SQLiteStatement databaseCursor, T obj);

    public abstract String getTypeName();

    public final int writeValue(DbConnection dbConnection, T obj) {
        dbConnection.getClass();
        // A null object prepares nothing and reports 0 rows.
        if (obj == null) {
            return 0;
        }
        androidx.sqlite.SQLiteStatement statement = dbConnection.prepare(getTypeName());
        try {
            encodeInto(statement, obj);
            statement.step();
        } catch (Throwable th) {
            // closeFinally closes the statement and attaches any failure from closing to th as
            // suppressed; th is then rethrown.
            AutoCloseableKt.closeFinally(statement, th);
            throw th;
        }
        AutoCloseableKt.closeFinally(statement, null);
        // The row count is read from the connection after the statement has been closed.
        return StatementUtils.changedRowCount(dbConnection);
    }

    public final void writeAll(DbConnection dbConnection, Iterable iterable) {
        dbConnection.getClass();
        if (iterable == null) {
            return;
        }
        androidx.sqlite.SQLiteStatement statement = dbConnection.prepare(getTypeName());
        try {
            for (Object next : iterable) {
                if (next != null) {
                    encodeInto(statement, (T) next);
                    statement.step();
                    // reset lets the same statement be bound and stepped again for the next
                    // element.
                    statement.reset();
                    StatementUtils.changedRowCount(dbConnection);
                }
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            AutoCloseableKt.closeFinally(statement, th);
            throw th;
        }
        AutoCloseableKt.closeFinally(statement, null);
    }
}
