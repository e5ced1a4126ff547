/*
 * Finds the equipment row flagged primary for one profile and maps it to an EquipmentRecord,
 * returning null when no row matches. The profile id is fixed at construction. Invoke takes the
 * SQLite connection, prepares the query, binds the id and resolves each column index by name. It
 * then reads at most one row, and the statement is closed in every case.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class PrimaryEquipmentQuery implements Function1 {
    /**
     * Bound as the query's only parameter; set once and read again on every invoke.
     */
    public final long profileId;

    public PrimaryEquipmentQuery(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public Object invoke(Object obj) {
        long profileId = this.profileId;
        SQLiteConnection connection = (SQLiteConnection) obj;

        // Both conditions must hold for a row to qualify. Only the first row returned is mapped,
        // so any further matches are ignored.
        final String _sql = "SELECT * FROM JalriliaEquipment WHERE profileId = ? AND isPrimaryForAProfile = 1";
        final SQLiteStatement cursor = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            cursor.bindLong(_argIndex, profileId);
            // Resolving indices by name keeps the mapping independent of column order. A missing
            // column throws here, before any row is read.
            final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "name");
            final int connectionStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "connectionString");
            final int jalriliaEquipmentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "jalriliaEquipmentId");
            final int uniqueIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "uniqueId");
            final int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "profileId");
            final int isPrimaryForAProfileIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isPrimaryForAProfile");
            final int activityTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "activityType");
            final int isRegisteredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isRegistered");
            final int isRegisteredV3Index = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isRegisteredV3");
            final int equipmentTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "equipmentType");
            final int interactivityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "interactivity");
            final EquipmentRecord _result;
            // A single step() reads at most the first row. When it returns false there is no
            // match, and the result is null.
            if (cursor.step()) {
                _result = new EquipmentRecord();
                if (cursor.isNull(idIndex)) {
                    _result.id = null;
                } else {
                    _result.id = cursor.getLong(idIndex);
                }
                _result.name = cursor.isNull(nameIndex) ? null : cursor.getText(nameIndex);
                _result.connectionString = cursor.isNull(connectionStringIndex) ? null : cursor.getText(connectionStringIndex);
                // Read without an isNull check and narrowed from long to int, so stored values
                // outside the int range wrap.
                _result.jalriliaEquipmentId = (int)cursor.getLong(jalriliaEquipmentIdIndex);
                _result.uniqueId = cursor.isNull(uniqueIdIndex) ? null : cursor.getText(uniqueIdIndex);
                if (cursor.isNull(profileIdIndex)) {
                    _result.profileId = null;
                } else {
                    _result.profileId = Long.valueOf(cursor.getLong(profileIdIndex));
                }
                // SQLite has no boolean type, so flags are integers. Any nonzero value becomes
                // true (for example 1 or 2), and only 0 becomes false; the two flags below follow
                // the same rule.
                int _tmp_6 = (int)cursor.getLong(isPrimaryForAProfileIndex);
                _result.isPrimaryForAProfile = _tmp_6 != 0;
                _result.activityType = (int)cursor.getLong(activityTypeIndex);
                int _tmp_7 = (int)cursor.getLong(isRegisteredIndex);
                _result.isRegistered = _tmp_7 != 0;
                int _tmp_8 = (int)cursor.getLong(isRegisteredV3Index);
                _result.isRegisteredV3 = _tmp_8 != 0;
                _result.equipmentType = cursor.isNull(equipmentTypeIndex) ? null : cursor.getText(equipmentTypeIndex);
                _result.interactivity = cursor.isNull(interactivityIndex) ? null : cursor.getText(interactivityIndex);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on the mapped path, the no-row path and when a column lookup throws, so the
            // prepared statement is always released.
            cursor.close();
        }
    }
}
