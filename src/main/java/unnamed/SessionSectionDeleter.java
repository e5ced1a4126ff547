/*
 * Deletes every JalriliaSessionSections row for one session id and is run as a function that
 * receives an SQLiteConnection. The statement is prepared, bound, stepped once and closed. Any
 * failure, checked or not, is rethrown unchanged to the caller.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionSectionDeleter implements Function1 {
    public final long sessionId;

    public SessionSectionDeleter(long j) {
        this.sessionId = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            long j = this.sessionId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            SQLiteStatement statement = connection.prepare("DELETE FROM JalriliaSessionSections WHERE sessionId = ?");
            try {
                // Bind indexes start at 1, so index 1 fills the single ? placeholder with the
                // session id.
                statement.bindLong(1, j);
                statement.step();
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast lets a checked exception pass through without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
