/*
 * Runs as a Room connection callback. It prepares the select, binds the stored id and looks up
 * every column position by name, then builds an entity from the first row if there is one.
 * Timestamps come back as epoch milliseconds and pass through toInstant, and the integer sync
 * status passes through StatusLookup. The statement is closed in a finally block whether mapping
 * succeeds or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.time.Instant;

import kotlin.jvm.functions.Function1;

/**
 * Reads one JalriliaSessionEvaluation row by id. Returns null when no row matches.
 */
public final class SessionEvaluationByIdQuery implements Function1 {
    /**
     * A null id binds SQL NULL. Since "id = NULL" is never true in SQL, the query then finds no
     * row and returns null.
     */
    public final Long id;

    public SessionEvaluationByIdQuery(Long l, SessionEvaluationDao dao) {
        this.id = l;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM JalriliaSessionEvaluation WHERE id = ?");
        try {
            Long l = this.id;
            if (l == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, l.longValue());
            }
            // Positions are resolved by column name, so the mapping does not depend on the column
            // order of SELECT *. A missing column throws before any row is read.
            int _tmpIndex_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _tmpIndex_localSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localSessionId");
            int _tmpIndex_dateCreation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCreation");
            int _tmpIndex_dateEdition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEdition");
            int _tmpIndex_dateSkipped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateSkipped");
            int _tmpIndex_remoteSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteSessionId");
            int _tmpIndex_dateActivitySynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateActivitySynced");
            int _tmpIndex_score = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
            int _tmpIndex_comment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            int _tmpIndex_syncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
            JalriliaSessionEvaluation _result = null;
            // Only the first row is read; any further rows are ignored. With no row, _result stays
            // null.
            if (_stmt.step()) {
                Long _tmpId = _stmt.isNull(_tmpIndex_id) ? null : Long.valueOf(_stmt.getLong(_tmpIndex_id));
                Long _tmpLocalSessionId = _stmt.isNull(_tmpIndex_localSessionId) ? null : Long.valueOf(_stmt.getLong(_tmpIndex_localSessionId));
                Long _tmp = _stmt.isNull(_tmpIndex_dateCreation) ? null : Long.valueOf(_stmt.getLong(_tmpIndex_dateCreation));
                Instant _tmpDateCreation = toInstant(_tmp);
                // dateCreation and dateEdition are required, and a NULL in either throws
                // IllegalStateException instead of returning a partial object. dateSkipped and
                // dateActivitySynced may stay null.
                if (_tmpDateCreation != null) {
                    Long _tmp_1 = _stmt.isNull(_tmpIndex_dateEdition) ? null : Long.valueOf(_stmt.getLong(_tmpIndex_dateEdition));
                    Instant _tmpDateEdition = toInstant(_tmp_1);
                    if (_tmpDateEdition != null) {
                        Long _tmp_2 = _stmt.isNull(_tmpIndex_dateSkipped) ? null : Long.valueOf(_stmt.getLong(_tmpIndex_dateSkipped));
                        Instant _tmpDateSkipped = toInstant(_tmp_2);
                        // remoteSessionId and score are read as 64-bit values and narrowed to int,
                        // so a stored value outside int range wraps.
                        Integer _tmpRemoteSessionId = _stmt.isNull(_tmpIndex_remoteSessionId) ? null : Integer.valueOf((int) _stmt.getLong(_tmpIndex_remoteSessionId));
                        Long _tmp_3 = _stmt.isNull(_tmpIndex_dateActivitySynced) ? null : Long.valueOf(_stmt.getLong(_tmpIndex_dateActivitySynced));
                        Instant _tmpDateActivitySynced = toInstant(_tmp_3);
                        Integer _tmpScore = _stmt.isNull(_tmpIndex_score) ? null : Integer.valueOf((int) _stmt.getLong(_tmpIndex_score));
                        String _tmpComment = _stmt.isNull(_tmpIndex_comment) ? null : _stmt.getText(_tmpIndex_comment);
                        // syncStatus is read with no null check, and its integer code is turned
                        // into a DisplayState by StatusLookup.fromCode.
                        DisplayState displayState = StatusLookup.fromCode((int) _stmt.getLong(_tmpIndex_syncStatus));
                        _result = new JalriliaSessionEvaluation(_tmpId, _tmpLocalSessionId, _tmpDateCreation, _tmpDateEdition, _tmpDateSkipped, _tmpRemoteSessionId, _tmpDateActivitySynced, _tmpScore, _tmpComment, displayState);
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
            }
            return _result;
        } finally {
            // Closing in finally releases the statement even when binding, a column lookup or a
            // null-date check throws.
            _stmt.close();
        }
    }

    /** Stored epoch milliseconds back to an Instant; NULL stays null. */
    private static Instant toInstant(Long millis) {
        // Each stored number is milliseconds since the epoch; for example, 1,500 becomes an
        // Instant 1.5 seconds after it.
        return millis == null ? null : Instant.ofEpochMilli(millis);
    }
}
