package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes all JalriliaSessionEvaluation rows for the captured remote session id on the given
 * connection. The statement is always closed, and any failure is rethrown unchanged.
 */
public final class SessionEvaluationsListener implements Function1 {
    public final long sessionId;

    public SessionEvaluationsListener(long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            SQLiteConnection _connection = (SQLiteConnection)p1;
            Intrinsics.checkNotNullParameter(_connection, "");
            String sql = "DELETE FROM JalriliaSessionEvaluation WHERE remoteSessionId = ?";
            SQLiteStatement _stmt = _connection.prepare(sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, sessionId);
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
