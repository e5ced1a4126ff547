/*
 * Schema upgrade step that adds a nullable extras BLOB column to transport_contexts, creating a
 * unique index over backend_name, priority and extras before dropping contexts_backend_priority.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AddExtrasColumnMigration
implements SchemaUpgrader.Step {
    @Override
    public final void upgrade(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        sQLiteDatabase.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        sQLiteDatabase.execSQL("DROP INDEX contexts_backend_priority");
    }
}
