/*
 * Deletes every row of the topics table on the DbConnection given to invoke. It prepares one
 * statement, steps it once and closes it in a finally block, and rethrows any throwable unchanged
 * through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearTopicsAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        try {
            DbConnection dbConnection = (DbConnection) obj;
            dbConnection.getClass();
            androidx.sqlite.SQLiteStatement statement = dbConnection.prepare("DELETE FROM topics");
            try {
                statement.step();
            } finally {
                // Runs even when step throws, so a failed delete still closes the statement before
                // the error propagates.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site and erased, so javac accepts throwing a checked exception
        // here; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
