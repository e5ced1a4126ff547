/*
 * Runs a query that reads one profile row by id and copies its columns onto a new JalriliaProfile,
 * or returns null when no row matches. When called with a connection, it binds the stored id and
 * resolves every column index by name before stepping. It copies at most one row, and it closes
 * the statement in a finally block whether the mapping succeeds or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ProfileByIdQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Bound as the only query parameter, so it becomes the value compared with id in the WHERE
     * clause.
     */
    public final long profileId;

    public ProfileByIdQuery(long id) {
        this.profileId = id;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection dbConnection = (SQLiteConnection) connection;
        // Serves only as a null check: a null connection throws NullPointerException here, before
        // any statement is prepared.
        dbConnection.getClass();
        SQLiteStatement stmt = dbConnection.prepare("SELECT * FROM JalriliaProfile WHERE id = ?");
        JalriliaProfile result = null;
        try {
            stmt.bindLong(1, this.profileId);
            // All sixteen lookups run before the first step, so a missing column throws at once,
            // even when no row would match.
            int colId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int colName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
            int colDateUsed = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "dateUsed");
            int colBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bikeTypeId");
            int colWheelCircumference = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "wheelCircumference");
            int colBikeWeight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bikeWeight");
            int colManufacturerId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "manufacturerId");
            int colManufacturerName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "manufacturerName");
            int colIsManufacturerIdFixed = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isManufacturerIdFixed");
            int colModelId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "modelId");
            int colModelName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "modelName");
            int colModelFilter = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "modelFilter");
            int colSensorType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sensorTypeOrdinal");
            int colSimEngine = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isSimulationEngineEnabled");
            int colStrideEffort = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "strideEffortCoefficient");
            int colDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "difficultyRate");
            // Only the first row is read. If step returns false, result stays null and that null
            // is what the caller gets.
            if (stmt.step()) {
                JalriliaProfile profile = new JalriliaProfile();
                // id is checked for SQL NULL and left null rather than read as a number, because a
                // NULL read through getLong would come back as 0.
                if (stmt.isNull(colId)) {
                    profile.id = null;
                } else {
                    profile.id = stmt.getLong(colId);
                }
                profile.name = stmt.isNull(colName) ? null : stmt.getText(colName);
                // Unlike id and the text columns, dateUsed has no null check, so a NULL value is
                // read as 0.
                profile.dateUsed = stmt.getLong(colDateUsed);
                // The long is narrowed to int, which keeps only its low 32 bits; the other integer
                // columns are read the same way.
                profile.bikeTypeId = (int) stmt.getLong(colBikeTypeId);
                profile.wheelCircumference = (float) stmt.getDouble(colWheelCircumference);
                profile.bikeWeight = (int) stmt.getLong(colBikeWeight);
                profile.manufacturerId = (int) stmt.getLong(colManufacturerId);
                profile.manufacturerName = stmt.isNull(colManufacturerName) ? null : stmt.getText(colManufacturerName);
                // Any nonzero stored value counts as true: 1 and 2 both give true, and only 0
                // gives false.
                profile.isManufacturerIdFixed = (int) stmt.getLong(colIsManufacturerIdFixed) != 0;
                profile.modelId = (int) stmt.getLong(colModelId);
                profile.modelName = stmt.isNull(colModelName) ? null : stmt.getText(colModelName);
                profile.modelFilter = stmt.isNull(colModelFilter) ? null : stmt.getText(colModelFilter);
                profile.sensorTypeOrdinal = (int) stmt.getLong(colSensorType);
                profile.isSimulationEngineEnabled = (int) stmt.getLong(colSimEngine) != 0;
                profile.strideEffortCoefficient = (int) stmt.getLong(colStrideEffort);
                profile.difficultyRate = (float) stmt.getDouble(colDifficulty);
                result = profile;
            }
        } finally {
            // Because the close is in finally, the statement is released even when a column lookup
            // or a getter throws.
            stmt.close();
        }
        return result;
    }
}
