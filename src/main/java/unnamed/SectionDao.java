/*
 * Database access for session section rows. Each call runs synchronously through
 * DBUtil.performBlocking, whose two flags mean read-only and in-transaction: the write methods
 * pass (false, true) and the read passes (true, false). Inserts go through the insert adapter. The
 * read prepares a SELECT and maps each row into a JalriliaSessionSections. Deleting by session
 * hands a SessionSectionDeleter to performBlocking as the block.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Every operation runs through DBUtil.performBlocking on database. getForSession is the only one
 * passing true as the first flag.
 */
public final class SectionDao implements SessionSectionDao {
    public final RoomDatabase database;
    /**
     * Binds a section and runs the INSERT for both insert and save; the two differ only in whether
     * the new row id is returned.
     */
    public final SectionInsertAdapter insertAdapter;
    public final SectionUpdateAdapter updateAdapter;

    public SectionDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SectionInsertAdapter();
        new SectionDeleteAdapter();
        this.updateAdapter = new SectionUpdateAdapter();
    }

    @Override
    public final long insert(JalriliaSessionSections section) {
        // performBlocking returns the block's result as an Object, so the row id from
        // insertAndReturnId is cast to Number and unboxed to a long.
        return ((Number) DBUtil.performBlocking(this.database, false, true, connection -> this.insertAdapter.insertAndReturnId(connection, section))).longValue();
    }

    @Override
    public final void save(JalriliaSessionSections section) {
        // A null section throws a NullPointerException here, before any database work starts.
        section.getClass();
        DBUtil.performBlocking(this.database, false, true, connection -> {
            this.insertAdapter.insert(connection, section);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final List<JalriliaSessionSections> getForSession(long j) {
        return DBUtil.performBlocking(this.database, true, false, connection -> {
            // The session id is bound to parameter 1, and rows come back with the smallest
            // elapsedTime first.
            SQLiteStatement statement = connection.prepare("SELECT * FROM JalriliaSessionSections WHERE sessionId = ? ORDER BY elapsedTime ASC");
            try {
                statement.bindLong(1, j);
                // Column indices are looked up by name once, before the loop;
                // getColumnIndexOrThrow throws if the result has no such column.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
                int elapsedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "elapsedTime");
                int distanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
                int altitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "altitude");
                int slopeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slope");
                List<JalriliaSessionSections> sections = new ArrayList<>();
                while (statement.step()) {
                    JalriliaSessionSections section = new JalriliaSessionSections();
                    // id is the only column checked for NULL: SQL NULL becomes a null Long rather
                    // than 0.
                    section.id = statement.isNull(idIndex) ? null : statement.getLong(idIndex);
                    section.sessionId = statement.getLong(sessionIdIndex);
                    section.elapsedTime = statement.getLong(elapsedTimeIndex);
                    // distance is read as a long and narrowed to int, so a stored value outside
                    // the int range wraps around.
                    section.distance = (int) statement.getLong(distanceIndex);
                    section.altitude = statement.getDouble(altitudeIndex);
                    section.slope = statement.getDouble(slopeIndex);
                    sections.add(section);
                }
                // Returns an empty list when no rows match the session id.
                return sections;
            } finally {
                // Runs in finally, so the statement is closed even when a column lookup or a step
                // throws.
                statement.close();
            }
        });
    }

    @Override
    public final void deleteForSession(long j) {
        // The deleter carries the session id and serves as the transactional write block.
        SessionSectionDeleter deleter = new SessionSectionDeleter(j);
        DBUtil.performBlocking(this.database, false, true, deleter);
    }
}
