/*
 * Runs one of two function bodies, chosen at construction. Variant 0 takes a DbConnection, selects
 * every JalriliaEquipment row whose isRegisteredV3 is 0, and maps each row to a new
 * EquipmentRecord in a list. Any other variant boxes an Integer argument into a new IntHolder. A
 * throwable from either body propagates unwrapped through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class EquipmentQueryFunction implements Function1 {
    // Selects which of the bundled function bodies runs.
    public final int variant;

    /**
     * 0 selects the equipment query; every other value selects the IntHolder body.
     */
    public EquipmentQueryFunction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    // The argument must be a DbConnection here, otherwise the cast throws
                    // ClassCastException before any SQL runs.
                    DbConnection _connection = (DbConnection) obj;
                    String sql = "SELECT * FROM JalriliaEquipment WHERE isRegisteredV3 = 0";
                    DatabaseCursor _stmt = _connection.prepare(sql);
                    try {
                        // All column indices are resolved once before reading rows. A missing
                        // column therefore throws before any record is built, and SELECT * needs
                        // no fixed column order.
                        int _columnIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "id");
                        int _columnIndexOfName = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfConnectionString = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "connectionString");
                        int _columnIndexOfJalriliaEquipmentId = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "jalriliaEquipmentId");
                        int _columnIndexOfUniqueId = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "uniqueId");
                        int _columnIndexOfProfileId = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "profileId");
                        int _columnIndexOfIsPrimaryForAProfile = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "isPrimaryForAProfile");
                        int _columnIndexOfActivityType = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "activityType");
                        int _columnIndexOfIsRegistered = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "isRegistered");
                        int _columnIndexOfIsRegisteredV3 = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "isRegisteredV3");
                        int _columnIndexOfEquipmentType = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "equipmentType");
                        int _columnIndexOfInteractivity = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "interactivity");
                        // A query with no matching rows returns an empty list, never null.
                        ArrayList result = new ArrayList();
                        while (_stmt.moveToNext()) {
                            EquipmentRecord equipment = new EquipmentRecord();
                            // id, profileId and the text columns keep SQL NULL as null.
                            // jalriliaEquipmentId, activityType and the flags are read with getLong
                            // and no null check.
                            if (!_stmt.isNull(_columnIndexOfId)) {
                                equipment.id = Long.valueOf(_stmt.getLong(_columnIndexOfId));
                            } else {
                                equipment.id = null;
                            }
                            equipment.name = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getString(_columnIndexOfName);
                            equipment.connectionString = _stmt.isNull(_columnIndexOfConnectionString) ? null : _stmt.getString(_columnIndexOfConnectionString);
                            // The (int) cast keeps only the low 32 bits, so a stored 4294967297
                            // becomes 1.
                            equipment.jalriliaEquipmentId = (int) _stmt.getLong(_columnIndexOfJalriliaEquipmentId);
                            equipment.uniqueId = _stmt.isNull(_columnIndexOfUniqueId) ? null : _stmt.getString(_columnIndexOfUniqueId);
                            equipment.profileId = _stmt.isNull(_columnIndexOfProfileId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfProfileId));
                            // Any nonzero stored value reads as true: 2 gives true and 0 gives
                            // false.
                            equipment.isPrimaryForAProfile = ((int) _stmt.getLong(_columnIndexOfIsPrimaryForAProfile)) != 0;
                            equipment.activityType = (int) _stmt.getLong(_columnIndexOfActivityType);
                            equipment.isRegistered = ((int) _stmt.getLong(_columnIndexOfIsRegistered)) != 0;
                            equipment.isRegisteredV3 = ((int) _stmt.getLong(_columnIndexOfIsRegisteredV3)) != 0;
                            equipment.equipmentType = _stmt.isNull(_columnIndexOfEquipmentType) ? null : _stmt.getString(_columnIndexOfEquipmentType);
                            equipment.interactivity = _stmt.isNull(_columnIndexOfInteractivity) ? null : _stmt.getString(_columnIndexOfInteractivity);
                            result.add(equipment);
                        }
                        // Returning from inside the try still runs the finally block, so the
                        // statement is closed after success and after a failed read alike.
                        return result;
                    } finally {
                        _stmt.close();
                    }
                default:
                    // The argument must be an Integer; null fails on unboxing with
                    // NullPointerException.
                    int intValue = (Integer) obj;
                    return new IntHolder(intValue);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same object, so callers see the original exception type,
            // such as a database error, rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
