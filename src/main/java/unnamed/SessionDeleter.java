/*
 * Deletes rows from the session-data table whose sessionId equals the stored id, as a function
 * applied to an SQLiteConnection. Each call prepares the statement, binds it, steps it once,
 * closes it and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionDeleter implements Function1 {
    public final Long sessionId;

    public SessionDeleter(Long l) {
        this.sessionId = l;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection db = (SQLiteConnection) obj;
            // Throws NullPointerException at once if the argument is null, before any statement is
            // prepared.
            db.getClass();
            SQLiteStatement databaseCursorPrepare = db.prepare("DELETE FROM JalriliaSessionData WHERE sessionId = ?");
            Long l = this.sessionId;
            try {
                // Parameter index 1 is the only ? in the statement. A null id is bound with
                // bindNull, not as a number.
                if (l == null) {
                    databaseCursorPrepare.bindNull(1);
                } else {
                    databaseCursorPrepare.bindLong(1, l);
                }
                databaseCursorPrepare.step();
            } finally {
                databaseCursorPrepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow. The
            // RuntimeException it declares is never actually returned.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
