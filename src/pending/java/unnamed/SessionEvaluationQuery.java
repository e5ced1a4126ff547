package unnamed;

import j$.time.Instant;

import kotlin.jvm.functions.Function1;

public final class SessionEvaluationQuery implements Function1 {
    public final Long sessionId;

    public SessionEvaluationQuery(Long l, SessionEvaluationDao sessionEvaluationDao) {
        this.sessionId = l;
    }

    @Override
    public final Object invoke(Object obj) {
        GetSessionHistoryDetail getSessionHistoryDetail;
        Long l = this.sessionId;
        DbConnection dbConnection = (DbConnection) obj;
        DatabaseCursor prepare = dbConnection.prepare("SELECT * FROM JalriliaSessionEvaluation WHERE remoteSessionId = ? ORDER BY dateCreation DESC LIMIT 1");
        try {
            prepare.bindLong(1, l);
            int columnIndexOrThrow = CursorColumnUtil.getColumnIndexOrThrow(prepare, "");
            int columnIndexOrThrow2 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "localSessionId");
            int columnIndexOrThrow3 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "dateCreation");
            int columnIndexOrThrow4 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "dateEdition");
            int columnIndexOrThrow5 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "dateSkipped");
            int columnIndexOrThrow6 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "remoteSessionId");
            int columnIndexOrThrow7 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "dateActivitySynced");
            int columnIndexOrThrow8 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "score");
            int columnIndexOrThrow9 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "comment");
            int columnIndexOrThrow10 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "syncStatus");
            if (prepare.step()) {
                Long l2 = prepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow));
                Long l3 = prepare.isNull(columnIndexOrThrow2) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow2));
                Instant instant = InstantConverter.toInstant(prepare.isNull(columnIndexOrThrow3) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow3)));
                if (instant != null) {
                    Instant instant2 = InstantConverter.toInstant(prepare.isNull(columnIndexOrThrow4) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow4)));
                    if (instant2 != null) {
                        Instant instant3 = InstantConverter.toInstant(prepare.isNull(columnIndexOrThrow5) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow5)));
                        Integer valueOf = prepare.isNull(columnIndexOrThrow6) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow6));
                        Instant instant4 = InstantConverter.toInstant(prepare.isNull(columnIndexOrThrow7) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow7)));
                        Integer valueOf2 = prepare.isNull(columnIndexOrThrow8) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow8));
                        String comment = prepare.isNull(columnIndexOrThrow9) ? null : prepare.getText(columnIndexOrThrow9);
                        DisplayState fromCode = StatusLookup.fromCode((int) prepare.getLong(columnIndexOrThrow10));
                        getSessionHistoryDetail = new GetSessionHistoryDetail(l2, l3, instant, instant2, instant3, valueOf, instant4, valueOf2, comment, fromCode);
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
            } else {
                getSessionHistoryDetail = null;
            }
            return getSessionHistoryDetail;
        } finally {
            prepare.close();
        }
    }
}
