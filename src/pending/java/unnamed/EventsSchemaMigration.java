/*
 * Migration step that adds three columns to the events table: pseudonymous_id as TEXT, plus clear
 * and encrypted experiment-id blobs.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class EventsSchemaMigration implements EventStoreSchema.Migration {
    @Override // unnamed.EventStoreSchema.Migration
    public final void upgrade(SQLiteDatabase sQLiteDatabase) {
        // SQLite gives existing rows NULL in each new column. Running this again fails, because
        // the columns then already exist.
        sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN pseudonymous_id TEXT");
        sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_clear_blob BLOB");
        sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_encrypted_blob BLOB");
    }
}
