/*
 * A single Function1 whose behaviour is chosen by the int given at construction. 0 reads the
 * newest session-data row into a TrainingSample2, and 1 unboxes an Integer, reads IntHolder.value
 * and returns Unit. 2 builds a BackStackStateHolder from CreationExtras, and any other value reads
 * the first user_configs row into a UserConfigEntity. Both query branches close their cursor in a
 * finally block, so it is released on success, on an empty result and on an exception.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class QueryRunner implements Function1 {

    public final int i;

    /**
     * This constructor selects branch 0.
     */
    public QueryRunner(SessionDataDaoImpl sessionDataImpl) {
        this.i = 0;
    }

    public QueryRunner(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke(Object sqliteFunction) {
        switch (this.i) {
        case 0:
            DbConnection conn = (DbConnection) sqliteFunction;
            conn.getClass();
            // Ordering by id descending with LIMIT 1 returns only the row with the highest id.
            String sql = "SELECT * FROM JalriliaSessionData ORDER BY id DESC LIMIT 1";
            DatabaseCursor cursor = conn.prepare(sql);
            try {
                int columnIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
                int columnIndex2 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "sessionId");
                int columnIndex3 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "distance");
                int columnIndex4 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speed");
                int columnIndex5 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "elapsedTime");
                int columnIndex6 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "cadence");
                int columnIndex7 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "heartRate");
                int columnIndex8 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "power");
                int columnIndex9 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "workoutLoad");
                int columnIndex10 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "accumulatedJoule");
                int columnIndex11 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "accumulatedKCalories");
                int columnIndex12 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "equipmentDifficulty");
                int columnIndex13 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "slipstream");
                int columnIndex14 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "avgPower");
                int columnIndex15 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "location");
                int columnIndex16 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "altitude");
                TrainingSample2 trainingSample2 = null;
                // With no rows moveToFirst is false and the branch returns null.
                if (cursor.moveToFirst()) {
                    String str = null;
                    TrainingSample2 trainingSample22 = new TrainingSample2();
                    // Only the id and location columns are checked for NULL, and the other columns
                    // are read directly as numbers.
                    Long longOrNull = cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex));
                    trainingSample22.startTime = longOrNull;
                    trainingSample22.timestamp = cursor.getLong(columnIndex2);
                    // Long values cast to int keep only their low 32 bits, e.g. 4294967297 becomes
                    // 1. Speed is read as a double and narrowed to float.
                    trainingSample22.distance = (int) cursor.getLong(columnIndex3);
                    trainingSample22.speed = (float) cursor.getDouble(columnIndex4);
                    trainingSample22.elapsedTime = cursor.getLong(columnIndex5);
                    trainingSample22.cadence = (int) cursor.getLong(columnIndex6);
                    trainingSample22.heartRate = (int) cursor.getLong(columnIndex7);
                    trainingSample22.power = (int) cursor.getLong(columnIndex8);
                    trainingSample22.workLoad = (int) cursor.getLong(columnIndex9);
                    trainingSample22.accumulatedJoules = cursor.getLong(columnIndex10);
                    trainingSample22.accumulatedKcalories = (int) cursor.getLong(columnIndex11);
                    trainingSample22.equipmentDifficulty = (int) cursor.getLong(columnIndex12);
                    trainingSample22.slipstream = (int) cursor.getLong(columnIndex13);
                    trainingSample22.sequence = (int) cursor.getLong(columnIndex14);
                    if (!cursor.isNull(columnIndex15)) {
                        str = cursor.getString(columnIndex15);
                    }
                    // A NULL location reaches LocationCodec.decode as null.
                    trainingSample22.location = LocationCodec.decode(str);
                    trainingSample22.positiveSlope = cursor.getDouble(columnIndex16);
                    trainingSample2 = trainingSample22;
                }
                return trainingSample2;
            } finally {
                cursor.close();
            }
        case 1:
            ((Integer) sqliteFunction).intValue();
            int value = IntHolder.value;
            return Unit.INSTANCE;
        case 2:
            CreationExtras creationExtras = (CreationExtras) sqliteFunction;
            return new BackStackStateHolder(StateHandleFactory.create(creationExtras));
        default:
            // The default branch serves every value other than 0, 1 and 2.
            DbConnection conn2 = (DbConnection) sqliteFunction;
            conn2.getClass();
            String sql2 = "SELECT * FROM user_configs";
            DatabaseCursor cursor2 = conn2.prepare(sql2);
            try {
                int columnIndex17 = CursorColumnUtil.getColumnIndexOrThrow(cursor2, "id");
                int columnIndex18 = CursorColumnUtil.getColumnIndexOrThrow(cursor2, "canAccessCommunity");
                int columnIndex19 = CursorColumnUtil.getColumnIndexOrThrow(cursor2, "accessDeniedMessage");
                // There is no ORDER BY, so the row returned is whichever one the database yields
                // first, and an empty table gives null.
                if (cursor2.moveToFirst()) {
                    String str2 = null;
                    int i = (int) cursor2.getLong(columnIndex17);
                    // Any nonzero canAccessCommunity value means true, e.g. 1 or 2 gives true and
                    // 0 gives false.
                    boolean z = ((int) cursor2.getLong(columnIndex18)) != 0;
                    if (!cursor2.isNull(columnIndex19)) {
                        str2 = cursor2.getString(columnIndex19);
                    }
                    return new UserConfigEntity(i, str2, z);
                }
                return null;
            } finally {
                cursor2.close();
            }
        }
    }
}
