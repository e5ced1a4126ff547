package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SessionDataQuery implements Function1
{
    public final long sessionId;

    /**
     * The DAO argument is not stored; only the session id is kept.
     */
    public SessionDataQuery(long j, SessionDataDaoImpl sessionDataDaoImpl) {
        this.sessionId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long j = this.sessionId;
            kkj dbConnection = (kkj) obj;
            // Rows come back in ascending elapsedTime order, and an empty list is returned when
            // the session has no rows.
            String text = "SELECT * FROM JalriliaSessionData WHERE sessionId = ? ORDER BY elapsedTime ASC";
            dbConnection.getClass();
            xkj statement = dbConnection.T0(text);
            List<JalriliaSessionData> arrayList;
            try {
                // Bind indexes start at 1.
                statement.e(1, j);
                // Columns are found by name, so the table's column order does not matter.
                int columnIndexOfCursor = ykj.c(statement, "id");
                int columnIndexOfCursor2 = ykj.c(statement, "sessionId");
                int columnIndexOfCursor3 = ykj.c(statement, "distance");
                int columnIndexOfCursor4 = ykj.c(statement, "speed");
                int columnIndexOfCursor5 = ykj.c(statement, "elapsedTime");
                int columnIndexOfCursor6 = ykj.c(statement, "cadence");
                int columnIndexOfCursor7 = ykj.c(statement, "heartRate");
                int columnIndexOfCursor8 = ykj.c(statement, "power");
                int columnIndexOfCursor9 = ykj.c(statement, "workoutLoad");
                int columnIndexOfCursor10 = ykj.c(statement, "accumulatedJoule");
                int columnIndexOfCursor11 = ykj.c(statement, "accumulatedKCalories");
                int columnIndexOfCursor12 = ykj.c(statement, "equipmentDifficulty");
                int columnIndexOfCursor13 = ykj.c(statement, "slipstream");
                int columnIndexOfCursor14 = ykj.c(statement, "avgPower");
                int columnIndexOfCursor15 = ykj.c(statement, "location");
                int columnIndexOfCursor16 = ykj.c(statement, "altitude");
                arrayList = new ArrayList<>();
                while (statement.Q0()) {
                    JalriliaSessionData sessionData = new JalriliaSessionData();
                    // id and location are the only columns checked for null before reading.
                    if (statement.isNull(columnIndexOfCursor)) {
                        sessionData.id = null;
                    } else {
                        sessionData.id = Long.valueOf(statement.getLong(columnIndexOfCursor));
                    }
                    sessionData.sessionId = statement.getLong(columnIndexOfCursor2);
                    // Narrowing casts keep the low 32 bits, e.g. a stored 4294967301 becomes 5.
                    // speed loses precision going from double to float.
                    sessionData.distance = (int) statement.getLong(columnIndexOfCursor3);
                    sessionData.speed = (float) statement.getDouble(columnIndexOfCursor4);
                    sessionData.elapsedTime = statement.getLong(columnIndexOfCursor5);
                    sessionData.cadence = (int) statement.getLong(columnIndexOfCursor6);
                    sessionData.heartRate = (int) statement.getLong(columnIndexOfCursor7);
                    sessionData.power = (int) statement.getLong(columnIndexOfCursor8);
                    sessionData.workoutLoad = (int) statement.getLong(columnIndexOfCursor9);
                    sessionData.accumulatedJoule = statement.getLong(columnIndexOfCursor10);
                    sessionData.accumulatedKCalories = (int) statement.getLong(columnIndexOfCursor11);
                    sessionData.equipmentDifficulty = (int) statement.getLong(columnIndexOfCursor12);
                    sessionData.slipstream = (int) statement.getLong(columnIndexOfCursor13);
                    sessionData.avgPower = (int) statement.getLong(columnIndexOfCursor14);
                    sessionData.location = LocationCodec.decode(statement.isNull(columnIndexOfCursor15) ? null : statement.I0(columnIndexOfCursor15));
                    sessionData.altitude = statement.getDouble(columnIndexOfCursor16);
                    arrayList.add(sessionData);
                }
            } finally {
                statement.close();
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Function1.invoke cannot declare checked exceptions, so any throwable is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
