/*
 * Loads all stored samples of one session as a list of TrainingSample, ordered by elapsedTime
 * ascending. invoke receives the SQLiteConnection, prepares the query and binds the session id. It
 * resolves every column index once, then maps each row and closes the statement. The DAO passed to
 * the constructor is not kept; only the session id is stored.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SessionDataQuery implements Function1
{
    public final long sessionId;

    public SessionDataQuery(long j, SessionDataDaoImpl sessionDataDaoImpl) {
        this.sessionId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long j = this.sessionId;
            SQLiteConnection dbConnection = (SQLiteConnection) obj;
            String text = "SELECT * FROM JalriliaSessionData WHERE sessionId = ? ORDER BY elapsedTime ASC";
            // Throws NullPointerException for a null connection; like every other failure in the
            // try, it is rethrown unchanged by sneakyThrow.
            dbConnection.getClass();
            SQLiteStatement statement = dbConnection.prepare(text);
            List<TrainingSample> arrayList;
            try {
                // Index 1 is the first placeholder, because statement parameters count from 1.
                statement.bindLong(1, j);
                // Indices are looked up by name before stepping, so a missing column fails before
                // any row is read, whatever order SELECT * returns the columns in.
                int columnIndexOfCursor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int columnIndexOfCursor2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
                int columnIndexOfCursor3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
                int columnIndexOfCursor4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "speed");
                int columnIndexOfCursor5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "elapsedTime");
                int columnIndexOfCursor6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cadence");
                int columnIndexOfCursor7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heartRate");
                int columnIndexOfCursor8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "power");
                int columnIndexOfCursor9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workoutLoad");
                int columnIndexOfCursor10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accumulatedJoule");
                int columnIndexOfCursor11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accumulatedKCalories");
                int columnIndexOfCursor12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "equipmentDifficulty");
                int columnIndexOfCursor13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slipstream");
                int columnIndexOfCursor14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avgPower");
                int columnIndexOfCursor15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location");
                int columnIndexOfCursor16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "altitude");
                arrayList = new ArrayList<>();
                // When no rows match, the list stays empty rather than null.
                while (statement.step()) {
                    TrainingSample sessionData = new TrainingSample();
                    // The id column is read into startTime as a Long, left null for SQL NULL.
                    if (statement.isNull(columnIndexOfCursor)) {
                        sessionData.startTime = null;
                    } else {
                        sessionData.startTime = Long.valueOf(statement.getLong(columnIndexOfCursor));
                    }
                    sessionData.timestamp = statement.getLong(columnIndexOfCursor2);
                    // Narrowing casts keep only the low 32 bits: a stored 4294967297 becomes 1
                    // here and in the other int fields.
                    sessionData.distance = (int) statement.getLong(columnIndexOfCursor3);
                    // speed is read as a double and rounded to float precision.
                    sessionData.speed = (float) statement.getDouble(columnIndexOfCursor4);
                    sessionData.elapsedTime = statement.getLong(columnIndexOfCursor5);
                    sessionData.cadence = (int) statement.getLong(columnIndexOfCursor6);
                    sessionData.heartRate = (int) statement.getLong(columnIndexOfCursor7);
                    sessionData.power = (int) statement.getLong(columnIndexOfCursor8);
                    sessionData.workLoad = (int) statement.getLong(columnIndexOfCursor9);
                    sessionData.accumulatedJoules = statement.getLong(columnIndexOfCursor10);
                    sessionData.accumulatedKcalories = (int) statement.getLong(columnIndexOfCursor11);
                    sessionData.equipmentDifficulty = (int) statement.getLong(columnIndexOfCursor12);
                    sessionData.slipstream = (int) statement.getLong(columnIndexOfCursor13);
                    // The avgPower column fills sequence, and altitude below fills positiveSlope.
                    sessionData.sequence = (int) statement.getLong(columnIndexOfCursor14);
                    // A NULL location is passed to LocationCodec.decode as null instead of being
                    // skipped.
                    sessionData.location = LocationCodec.decode(statement.isNull(columnIndexOfCursor15) ? null : statement.getText(columnIndexOfCursor15));
                    sessionData.positiveSlope = statement.getDouble(columnIndexOfCursor16);
                    arrayList.add(sessionData);
                }
            } finally {
                // Closing in finally releases the statement even when binding, a column lookup or
                // a step throws.
                statement.close();
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // as it is.
        throw (T) thrown;
    }
}
