/*
 * A function object with two behaviours, fixed by whichever constructor is used. A task made from
 * a session id and a DAO has kind 0: it runs a query for all JalriliaSessionData rows with that
 * sessionId on the DatabaseConnection passed to invoke and returns them as an ArrayList. A task
 * made from a PlayerControl has kind 1: it sets that player's state to 6 and returns Unit. Any
 * throwable from either path is rethrown as it is, so checked exceptions leave invoke without
 * being wrapped.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueryTask implements Function1 {
    public final int kind;
    public final Object input;

    public QueryTask(PlayerControl playerControl) {
        this.kind = 1;
        this.input = playerControl;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int kind = this.kind;
            Object input = this.input;
            switch (kind) {
                case 0: {
                    // The session id may be null.
                    Long sessionId = (Long) input;
                    DatabaseConnection connection = (DatabaseConnection) object;
                    DatabaseCursor databaseCursor = connection.prepare("SELECt * FROM JalriliaSessionData WHERE sessionId = ?");
                    ArrayList<JalriliaSessionData> list;
                    try {
                        // Binding NULL makes the SQL equality match no row, so the returned list
                        // is empty.
                        if (sessionId == null) {
                            databaseCursor.bindNull(1);
                        } else {
                            databaseCursor.bindLong(1, sessionId);
                        }
                        // Each column position is looked up by name once, before the loop, so
                        // every row is read by index.
                        int idIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "id");
                        int sessionIdIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "sessionId");
                        int distanceIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "distance");
                        int speedIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "speed");
                        int elapsedTimeIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "elapsedTime");
                        int cadenceIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "cadence");
                        int heartRateIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "heartRate");
                        int powerIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "power");
                        int workoutLoadIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "workoutLoad");
                        int accumulatedJouleIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "accumulatedJoule");
                        int accumulatedKCaloriesIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "accumulatedKCalories");
                        int equipmentDifficultyIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "equipmentDifficulty");
                        int slipstreamIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "slipstream");
                        int avgPowerIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "avgPower");
                        int locationIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "location");
                        int altitudeIndex = StatementUtil.getColumnIndexOrThrow(databaseCursor, "altitude");
                        // A query with no matching rows returns an empty list, not null.
                        list = new ArrayList<>();
                        while (databaseCursor.step()) {
                            JalriliaSessionData sessionData = new JalriliaSessionData();
                            // Only id is checked for null; the other numeric columns are read
                            // directly.
                            if (databaseCursor.isNull(idIndex)) {
                                sessionData.id = null;
                            } else {
                                sessionData.id = databaseCursor.getLong(idIndex);
                            }
                            sessionData.sessionId = databaseCursor.getLong(sessionIdIndex);
                            // The int fields take the low 32 bits of the stored long, and speed is
                            // narrowed from double to float.
                            sessionData.distance = (int) databaseCursor.getLong(distanceIndex);
                            sessionData.speed = (float) databaseCursor.getDouble(speedIndex);
                            sessionData.elapsedTime = databaseCursor.getLong(elapsedTimeIndex);
                            sessionData.cadence = (int) databaseCursor.getLong(cadenceIndex);
                            sessionData.heartRate = (int) databaseCursor.getLong(heartRateIndex);
                            sessionData.power = (int) databaseCursor.getLong(powerIndex);
                            sessionData.workoutLoad = (int) databaseCursor.getLong(workoutLoadIndex);
                            sessionData.accumulatedJoule = databaseCursor.getLong(accumulatedJouleIndex);
                            sessionData.accumulatedKCalories = (int) databaseCursor.getLong(accumulatedKCaloriesIndex);
                            sessionData.equipmentDifficulty = (int) databaseCursor.getLong(equipmentDifficultyIndex);
                            sessionData.slipstream = (int) databaseCursor.getLong(slipstreamIndex);
                            sessionData.avgPower = (int) databaseCursor.getLong(avgPowerIndex);
                            // The location text, or null when the column is NULL, is passed to
                            // LocationCodec.decode.
                            sessionData.location = LocationCodec.decode(databaseCursor.isNull(locationIndex) ? null : databaseCursor.getText(locationIndex));
                            sessionData.altitude = databaseCursor.getDouble(altitudeIndex);
                            list.add(sessionData);
                        }
                    } finally {
                        // Closing in finally releases the cursor even when a read throws, and
                        // always before the list is returned.
                        databaseCursor.close();
                    }
                    return list;
                }
                default: {
                    PlayerControl playerControl = (PlayerControl) input;
                    playerControl.setState(6);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Creates a kind-0 task that queries the rows for the given session id.
     */
    public QueryTask(Long l, SessionDataDaoImpl sessionDataDaoImpl) {
        this.kind = 0;
        this.input = l;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
