/*
 * Binds a section's id as the only parameter of a DELETE by id. A null id binds SQL NULL, and
 * because "id = NULL" is never true in SQL, that delete removes no row.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SectionDeleteAdapter extends EntityDeleteOrUpdateAdapter<JalriliaSessionSections> {
    @Override
    public final void bind(SQLiteStatement cursor, JalriliaSessionSections obj) {
        JalriliaSessionSections section = obj;
        // These calls make a null statement or a null section throw a NullPointerException before
        // anything is bound.
        cursor.getClass();
        section.getClass();
        Long id = section.id;
        if (id == null) {
            cursor.bindNull(1);
        } else {
            cursor.bindLong(1, id);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `JalriliaSessionSections` WHERE `id` = ?";
    }
}
