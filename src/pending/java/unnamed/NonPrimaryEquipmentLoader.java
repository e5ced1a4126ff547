/*
 * Loads at most one non-primary JalriliaEquipment row for a given profile and equipment ID through
 * a database connection supplied at call time. The row's columns are mapped into an
 * EquipmentRecord, or null is returned when no row matches. Column indexes are resolved by name
 * before stepping, and the statement is closed in finally whatever the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NonPrimaryEquipmentLoader implements Function1 {

    public final long profileId;

    public final int equipmentId;

    public NonPrimaryEquipmentLoader(long profileId, int equipmentId) {
        this.profileId = profileId;
        this.equipmentId = equipmentId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long profileId = this.profileId;
        int equipmentId = this.equipmentId;
        DbConnection connection = (DbConnection) obj;
        connection.getClass();
        // The isPrimaryForAProfile = 0 condition limits results to rows not marked primary;
        // placeholders 1 and 2 take the profile and equipment IDs bound below.
        DatabaseCursor statement = connection.prepare("SELECT * FROM JalriliaEquipment WHERE profileId = ? AND jalriliaEquipmentId = ? AND isPrimaryForAProfile = 0");
        try {
            statement.bindLong(1, profileId);
            // equipmentId is an int widened to long for binding.
            statement.bindLong(2, equipmentId);
            int columnIndexOrThrow = CursorColumnUtil.getColumnIndexOrThrow(statement, "");
            // Indexes are looked up by column name, so the mapping holds whatever column order
            // SELECT * returns; a missing column throws before any row is read.
            int columnIndexOrThrow2 = CursorColumnUtil.getColumnIndexOrThrow(statement, "name");
            int columnIndexOrThrow3 = CursorColumnUtil.getColumnIndexOrThrow(statement, "connectionString");
            int columnIndexOrThrow4 = CursorColumnUtil.getColumnIndexOrThrow(statement, "jalriliaEquipmentId");
            int columnIndexOrThrow5 = CursorColumnUtil.getColumnIndexOrThrow(statement, "uniqueId");
            int columnIndexOrThrow6 = CursorColumnUtil.getColumnIndexOrThrow(statement, "profileId");
            int columnIndexOrThrow7 = CursorColumnUtil.getColumnIndexOrThrow(statement, "isPrimaryForAProfile");
            int columnIndexOrThrow8 = CursorColumnUtil.getColumnIndexOrThrow(statement, "activityType");
            int columnIndexOrThrow9 = CursorColumnUtil.getColumnIndexOrThrow(statement, "isRegistered");
            int columnIndexOrThrow10 = CursorColumnUtil.getColumnIndexOrThrow(statement, "isRegisteredV3");
            int columnIndexOrThrow11 = CursorColumnUtil.getColumnIndexOrThrow(statement, "equipmentType");
            int columnIndexOrThrow12 = CursorColumnUtil.getColumnIndexOrThrow(statement, "interactivity");
            EquipmentRecord equipmentRecord = null;
            // Only the first row is read; further matches are ignored.
            if (statement.step()) {
                EquipmentRecord equipmentRecord2 = new EquipmentRecord();
                // Nullable columns are checked with isNull first, so a SQL NULL becomes a Java
                // null rather than 0 or a default value.
                if (statement.isNull(columnIndexOrThrow)) {
                    equipmentRecord2.id = null;
                } else {
                    equipmentRecord2.id = Long.valueOf(statement.getLong(columnIndexOrThrow));
                }
                equipmentRecord2.name = statement.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2);
                equipmentRecord2.connectionString = statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3);
                // jalriliaEquipmentId, activityType and the three flag columns are read without a
                // null check and narrowed from long to int. Each flag is true for any non-zero
                // value, so 2 gives true and 0 gives false.
                equipmentRecord2.jalriliaEquipmentId = (int) statement.getLong(columnIndexOrThrow4);
                equipmentRecord2.uniqueId = statement.isNull(columnIndexOrThrow5) ? null : statement.getText(columnIndexOrThrow5);
                equipmentRecord2.profileId = statement.isNull(columnIndexOrThrow6) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow6));
                equipmentRecord2.isPrimaryForAProfile = ((int) statement.getLong(columnIndexOrThrow7)) != 0;
                equipmentRecord2.activityType = (int) statement.getLong(columnIndexOrThrow8);
                equipmentRecord2.isRegistered = ((int) statement.getLong(columnIndexOrThrow9)) != 0;
                equipmentRecord2.isRegisteredV3 = ((int) statement.getLong(columnIndexOrThrow10)) != 0;
                equipmentRecord2.equipmentType = statement.isNull(columnIndexOrThrow11) ? null : statement.getText(columnIndexOrThrow11);
                equipmentRecord2.interactivity = statement.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12);
                equipmentRecord = equipmentRecord2;
            }
            // Still null here when step found no matching row.
            return equipmentRecord;
        } finally {
            statement.close();
        }
    }
}
