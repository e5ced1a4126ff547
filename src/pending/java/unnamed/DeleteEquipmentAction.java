/*
 * Deletes a single equipment row, matched by both profile id and equipment id, through the
 * connection passed to invoke, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteEquipmentAction implements Function1 {

    public final long profileId;
    public final long equipmentId;

    public DeleteEquipmentAction(long profileId, long equipmentId) {
        this.profileId = profileId;
        this.equipmentId = equipmentId;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            long profileId = this.profileId;
            long equipmentId = this.equipmentId;
            DbConnection connection = (DbConnection) p1;
            // Throws NullPointerException early when the connection is null.
            connection.getClass();
            DatabaseCursor statement = connection.prepare("DELETE FROM JalriliaEquipment WHERE profileId = ? AND id = ?");
            try {
                // Parameters are 1-based and follow the placeholder order, profileId first and
                // then id.
                statement.bindLong(1, profileId);
                statement.bindLong(2, equipmentId);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike propagate unchanged through the generic
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
