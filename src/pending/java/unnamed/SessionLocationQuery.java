/*
 * Function with two modes, chosen by which constructor runs. With the Long constructor it queries
 * the database and returns the decoded location of every row stored for one session. With the
 * String constructor it applies that text to an ActionEvent and returns Unit. kind records the
 * mode and argument holds its value.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionLocationQuery implements Function1 {
    public final int kind;
    public final Object argument;

    public SessionLocationQuery(Long sessionId, LocationDao dao) {
        this.kind = 0;
        this.argument = sessionId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    Long sessionId = (Long) this.argument;
                    DbConnection dbConnection = (DbConnection) obj;
                    dbConnection.getClass();
                    // The session id is bound as a parameter at index 1, because SQL parameters
                    // count from 1 while result columns count from 0.
                    DatabaseCursor cursor = dbConnection.prepare("SELECT location FROM JalriliaSessionData WHERE sessionId = ?");
                    try {
                        cursor.bindLong(1, sessionId);
                        ArrayList arrayList = new ArrayList();
                        while (cursor.step()) {
                            String location = null;
                            // A NULL column is passed to LocationCodec.decode as null instead of
                            // being skipped, so the list has one entry per row.
                            if (!cursor.isNull(0)) {
                                location = cursor.getText(0);
                            }
                            arrayList.add(LocationCodec.decode(location));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                default:
                    String text = (String) this.argument;
                    ActionDispatcher5.applyText((ActionEvent) obj, text);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SessionLocationQuery(String text) {
        this.kind = 1;
        this.argument = text;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
