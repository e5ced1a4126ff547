/*
 * Serves as a one-argument callback with two behaviours chosen by kind: kind 0 deletes a comment
 * row by id over a database connection, and any other kind hands the argument to a stored string
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentDeleter implements Function1 {
    public final int kind;
    public final Object payload;

    /**
     * payload must match kind: a String id for kind 0, otherwise a Function1 accepting a String.
     */
    public CommentDeleter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object x) {
        try {
            switch (this.kind) {
                case 0: {
                    String commentId = (String) this.payload;
                    DbConnection connection = (DbConnection) x;
                    DbStatement statement = connection.prepare("DELETE FROM comments WHERE id = ?");
                    try {
                        statement.bindText(1, commentId);
                        statement.step();
                    } finally {
                        // Closed in finally so the statement is released even when binding or
                        // stepping throws.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default:
                    ((Function1) this.payload).invoke((String) x);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
