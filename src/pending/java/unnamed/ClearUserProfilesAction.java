/*
 * Deletes every row of current_user_profiles on the DbConnection it is given: it prepares the
 * statement, steps it once, closes the cursor in a finally block, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearUserProfilesAction
implements Function1 {
    @Override
    public final Object invoke(Object connectionObject) {
        try {
            DbConnection dbConnection = (DbConnection) connectionObject;
            DatabaseCursor databaseCursor = dbConnection.prepare("DELETE FROM current_user_profiles");
            try {
                databaseCursor.step();
            } finally {
                databaseCursor.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets the compiler accept the throw; at run time the same object is thrown.
        throw (T) thrown;
    }
}
