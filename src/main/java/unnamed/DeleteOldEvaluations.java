/*
 * Deletes old evaluation rows on a SQLite connection passed to invoke, using a cutoff fixed at
 * construction. invoke prepares one DELETE with a single placeholder, binds the cutoff, steps it
 * once and closes the statement in finally, so the statement is released even when binding or
 * stepping throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteOldEvaluations implements Function1 {
    public final long cutoffDate;

    public DeleteOldEvaluations(long j) {
        this.cutoffDate = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection dbConnection = (SQLiteConnection) obj;
            // getClass() throws NullPointerException on a null connection before any SQL is
            // prepared.
            dbConnection.getClass();
            // The strict less-than keeps rows created exactly at the cutoff. With cutoff 1000, a
            // row dated 999 is deleted and one dated 1000 stays.
            androidx.sqlite.SQLiteStatement statement = dbConnection.prepare("DELETE FROM JalriliaSessionEvaluation WHERE dateCreation < ?");
            try {
                statement.bindLong(1, this.cutoffDate);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any failure, checked or unchecked, reaches the caller as the same throwable rather
            // than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
