/*
 * Reads every JalriliaEquipment row whose profileId matches the captured id and returns them as a
 * list with one EquipmentRecord per row. invoke takes an open SQLiteConnection, prepares and binds
 * the statement, and looks up each column index by name once. It then steps through the rows,
 * copying each column into a fresh record. The statement is closed in a finally block whether or
 * not reading succeeds, and any Throwable is rethrown unchanged.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class EquipmentByProfileQuery implements Function1 {
    /**
     * Bound as the only query parameter, so rows whose profileId is NULL never match, since SQL
     * equality with NULL is never true.
     */
    public final long profileId;

    public EquipmentByProfileQuery(long j) {
        this.profileId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long profileId = this.profileId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            connection.getClass();
            SQLiteStatement statement = connection.prepare("SELECT * FROM JalriliaEquipment WHERE profileId = ?");
            ArrayList<EquipmentRecord> list;
            try {
                // Parameter indices are 1-based, so index 1 is the single ? in the query.
                statement.bindLong(1, profileId);
                // Each lookup throws if the named column is missing from the result, so a schema
                // mismatch fails before any row is read.
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int connectionStringColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "connectionString");
                int remoteEquipmentIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jalriliaEquipmentId");
                int uniqueIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uniqueId");
                int profileIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileId");
                int isPrimaryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPrimaryForAProfile");
                int activityTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "activityType");
                int isRegisteredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRegistered");
                int isRegisteredV3Column = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRegisteredV3");
                int equipmentTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "equipmentType");
                int interactivityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interactivity");
                // An empty result yields an empty list, not null.
                list = new ArrayList<>();
                while (statement.step()) {
                    EquipmentRecord equipment = new EquipmentRecord();
                    // A NULL id stays null in the record instead of being read as a number.
                    if (statement.isNull(idColumn)) {
                        equipment.id = null;
                    } else {
                        equipment.id = statement.getLong(idColumn);
                    }
                    equipment.name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                    equipment.connectionString = statement.isNull(connectionStringColumn) ? null : statement.getText(connectionStringColumn);
                    // Read with getLong and narrowed to int, with no isNull check, unlike the
                    // nullable columns around it.
                    equipment.jalriliaEquipmentId = (int) statement.getLong(remoteEquipmentIdColumn);
                    equipment.uniqueId = statement.isNull(uniqueIdColumn) ? null : statement.getText(uniqueIdColumn);
                    equipment.profileId = statement.isNull(profileIdColumn) ? null : Long.valueOf(statement.getLong(profileIdColumn));
                    // Booleans are stored as integers, and any nonzero value counts as true: 1 or
                    // 2 give true, and only 0 gives false.
                    equipment.isPrimaryForAProfile = (int) statement.getLong(isPrimaryColumn) != 0;
                    equipment.activityType = (int) statement.getLong(activityTypeColumn);
                    equipment.isRegistered = (int) statement.getLong(isRegisteredColumn) != 0;
                    equipment.isRegisteredV3 = (int) statement.getLong(isRegisteredV3Column) != 0;
                    equipment.equipmentType = statement.isNull(equipmentTypeColumn) ? null : statement.getText(equipmentTypeColumn);
                    equipment.interactivity = statement.isNull(interactivityColumn) ? null : statement.getText(interactivityColumn);
                    list.add(equipment);
                }
            } finally {
                // Closing in finally releases the statement even when a column lookup or a read
                // throws.
                statement.close();
            }
            return list;
        } catch (Throwable throwable) {
            // Rethrows the original throwable as it is, checked exceptions included, without
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause; the
        // RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
