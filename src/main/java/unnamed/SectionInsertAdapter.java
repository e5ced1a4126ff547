/*
 * Maps one section onto the six placeholders of an INSERT OR ABORT, in the same order as the
 * column list in createQuery.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SectionInsertAdapter extends EntityInsertAdapter<JalriliaSessionSections> {
    @Override
    public final void bind(SQLiteStatement cursor, JalriliaSessionSections obj) {
        JalriliaSessionSections section = obj;
        cursor.getClass();
        section.getClass();
        Long id = section.id;
        // A null id is bound as SQL NULL rather than as a number.
        if (id == null) {
            cursor.bindNull(1);
        } else {
            cursor.bindLong(1, id);
        }
        cursor.bindLong(2, section.sessionId);
        cursor.bindLong(3, section.elapsedTime);
        // distance is an int and is widened to long for binding, so no value is lost.
        cursor.bindLong(4, section.distance);
        cursor.bindDouble(5, section.altitude);
        cursor.bindDouble(6, section.slope);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate id makes this statement fail
        // and undoes the changes it made.
        return "INSERT OR ABORT INTO `JalriliaSessionSections` (`id`,`sessionId`,`elapsedTime`,`distance`,`altitude`,`slope`) VALUES (?,?,?,?,?,?)";
    }
}
