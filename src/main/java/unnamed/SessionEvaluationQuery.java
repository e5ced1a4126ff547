/*
 * Looks up the newest stored session evaluation for one remote session id on a given SQLite
 * connection and turns that row into a JalriliaSessionEvaluation, or returns null when none
 * matches. The query orders by creation time descending and keeps one row, so only the latest
 * evaluation is read. Column positions are found by name, each nullable column is checked before
 * it is read, and epoch-millisecond columns become Instants through the private helper. The
 * prepared statement is closed on every exit, including the exceptions thrown for missing required
 * dates.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.time.Instant;

import kotlin.jvm.functions.Function1;

/**
 * Invoked with a SQLiteConnection as its single argument, which it casts and queries.
 */
public final class SessionEvaluationQuery implements Function1 {
    public final Long sessionId;

    public SessionEvaluationQuery(Long l, SessionEvaluationDao sessionEvaluationDao) {
        this.sessionId = l;
    }

    @Override
    public final Object invoke(Object obj) {
        JalriliaSessionEvaluation getSessionHistoryDetail;
        Long l = this.sessionId;
        SQLiteConnection dbConnection = (SQLiteConnection) obj;
        SQLiteStatement prepare = dbConnection.prepare("SELECT * FROM JalriliaSessionEvaluation WHERE remoteSessionId = ? ORDER BY dateCreation DESC LIMIT 1");
        try {
            // sessionId is unboxed here, so a null id throws NullPointerException before any row
            // is read.
            prepare.bindLong(1, l);
            // Indices are resolved before stepping, and a missing column throws instead of reading
            // from a wrong position.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "localSessionId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "dateCreation");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "dateEdition");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "dateSkipped");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "remoteSessionId");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "dateActivitySynced");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "score");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "comment");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "syncStatus");
            if (prepare.step()) {
                Long l2 = prepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow));
                Long l3 = prepare.isNull(columnIndexOrThrow2) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow2));
                Instant instant = toInstant(prepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow3)));
                if (instant != null) {
                    Instant instant2 = toInstant(prepare.isNull(columnIndexOrThrow4) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow4)));
                    if (instant2 != null) {
                        Instant instant3 = toInstant(prepare.isNull(columnIndexOrThrow5) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow5)));
                        // remoteSessionId and score are narrowed from long to int, so stored
                        // values outside the int range wrap around.
                        Integer valueOf = prepare.isNull(columnIndexOrThrow6) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow6));
                        Instant instant4 = toInstant(prepare.isNull(columnIndexOrThrow7) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow7)));
                        Integer valueOf2 = prepare.isNull(columnIndexOrThrow8) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow8));
                        String comment = prepare.isNull(columnIndexOrThrow9) ? null : prepare.getText(columnIndexOrThrow9);
                        // syncStatus is read without a null check and mapped through the status
                        // lookup by its integer code.
                        DisplayState fromCode = StatusLookup.fromCode((int) prepare.getLong(columnIndexOrThrow10));
                        getSessionHistoryDetail = new JalriliaSessionEvaluation(l2, l3, instant, instant2, instant3, valueOf, instant4, valueOf2, comment, fromCode);
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
            } else {
                // No matching row yields null rather than an exception.
                getSessionHistoryDetail = null;
            }
            return getSessionHistoryDetail;
        } finally {
            prepare.close();
        }
    }

    /** Stored epoch milliseconds back to an Instant; NULL stays null. */
    private static Instant toInstant(Long millis) {
        // Example: 1500 becomes the Instant one and a half seconds after the epoch.
        return millis == null ? null : Instant.ofEpochMilli(millis);
    }
}
