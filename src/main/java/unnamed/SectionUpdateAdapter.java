/*
 * Binds all six columns and then the id again for the WHERE clause, so an update rewrites every
 * column of the row whose id matches. OR ABORT makes a constraint conflict fail the statement.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SectionUpdateAdapter extends EntityDeleteOrUpdateAdapter<JalriliaSessionSections> {
    @Override
    public final void bind(SQLiteStatement cursor, JalriliaSessionSections obj) {
        JalriliaSessionSections section = obj;
        cursor.getClass();
        section.getClass();
        Long id = section.id;
        if (id == null) {
            cursor.bindNull(1);
        } else {
            cursor.bindLong(1, id);
        }
        cursor.bindLong(2, section.sessionId);
        cursor.bindLong(3, section.elapsedTime);
        cursor.bindLong(4, section.distance);
        cursor.bindDouble(5, section.altitude);
        cursor.bindDouble(6, section.slope);
        // Parameter 7 repeats the id for the WHERE clause. A null id binds NULL there and matches
        // no row.
        Long whereId = section.id;
        if (whereId == null) {
            cursor.bindNull(7);
        } else {
            cursor.bindLong(7, whereId);
        }
    }

    @Override
    public final String createQuery() {
        // The SET list includes id itself, which gets back the same value that was bound to
        // parameter 1.
        return "UPDATE OR ABORT `JalriliaSessionSections` SET `id` = ?,`sessionId` = ?,`elapsedTime` = ?,`distance` = ?,`altitude` = ?,`slope` = ? WHERE `id` = ?";
    }
}
