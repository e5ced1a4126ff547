package unnamed;

public final class ProfileByIdQuery implements kotlin.jvm.functions.Function1 {
    public final long profileId;

    public ProfileByIdQuery(long id) {
        this.profileId = id;
    }

    @Override
    public final Object invoke(Object connection) {
        kkj dbConnection = (kkj) connection;
        dbConnection.getClass();
        // At most one row is read. Returns null when no profile has this id.
        xkj stmt = dbConnection.T0("SELECT * FROM JalriliaProfile WHERE id = ?");
        JalriliaProfile result = null;
        // The finally block closes the statement even when a column lookup or a read throws.
        try {
            // Parameter indices start at 1.
            stmt.e(1, this.profileId);
            // Columns are looked up by name, so table column order does not matter.
            int colId = ykj.c(stmt, "id");
            int colName = ykj.c(stmt, "name");
            int colDateUsed = ykj.c(stmt, "dateUsed");
            int colBikeTypeId = ykj.c(stmt, "bikeTypeId");
            int colWheelCircumference = ykj.c(stmt, "wheelCircumference");
            int colBikeWeight = ykj.c(stmt, "bikeWeight");
            int colManufacturerId = ykj.c(stmt, "manufacturerId");
            int colManufacturerName = ykj.c(stmt, "manufacturerName");
            int colIsManufacturerIdFixed = ykj.c(stmt, "isManufacturerIdFixed");
            int colModelId = ykj.c(stmt, "modelId");
            int colModelName = ykj.c(stmt, "modelName");
            int colModelFilter = ykj.c(stmt, "modelFilter");
            int colSensorType = ykj.c(stmt, "sensorTypeOrdinal");
            int colSimEngine = ykj.c(stmt, "isSimulationEngineEnabled");
            int colStrideEffort = ykj.c(stmt, "strideEffortCoefficient");
            int colDifficulty = ykj.c(stmt, "difficultyRate");
            // Only the first row is mapped. Any later rows are ignored.
            if (stmt.Q0()) {
                JalriliaProfile profile = new JalriliaProfile();
                // id is the only numeric column checked for NULL. The remaining numeric columns
                // are read directly.
                if (stmt.isNull(colId)) {
                    profile.id = null;
                } else {
                    profile.id = stmt.getLong(colId);
                }
                profile.name = stmt.isNull(colName) ? null : stmt.I0(colName);
                profile.dateUsed = stmt.getLong(colDateUsed);
                // Narrowing casts truncate stored values outside the int range.
                profile.bikeTypeId = (int) stmt.getLong(colBikeTypeId);
                // Doubles are narrowed to float and may lose precision.
                profile.wheelCircumference = (float) stmt.getDouble(colWheelCircumference);
                profile.bikeWeight = (int) stmt.getLong(colBikeWeight);
                profile.manufacturerId = (int) stmt.getLong(colManufacturerId);
                profile.manufacturerName = stmt.isNull(colManufacturerName) ? null : stmt.I0(colManufacturerName);
                // Booleans are stored as integers, where any nonzero value means true.
                profile.isManufacturerIdFixed = (int) stmt.getLong(colIsManufacturerIdFixed) != 0;
                profile.modelId = (int) stmt.getLong(colModelId);
                profile.modelName = stmt.isNull(colModelName) ? null : stmt.I0(colModelName);
                profile.modelFilter = stmt.isNull(colModelFilter) ? null : stmt.I0(colModelFilter);
                profile.sensorTypeOrdinal = (int) stmt.getLong(colSensorType);
                profile.isSimulationEngineEnabled = (int) stmt.getLong(colSimEngine) != 0;
                profile.strideEffortCoefficient = (int) stmt.getLong(colStrideEffort);
                profile.difficultyRate = (float) stmt.getDouble(colDifficulty);
                result = profile;
            }
        } finally {
            stmt.close();
        }
        return result;
    }
}
