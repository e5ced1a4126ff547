/*
 * A schema migration that adds a stop_reason integer column to the WorkSpec table.
 */
package unnamed;

public final class AddStopReasonMigration extends DatabaseMigration {
    public AddStopReasonMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SqliteDatabaseHandle sqliteDatabaseHandle) {
        // SQLite requires a non-null default when a NOT NULL column is added, so every existing
        // row receives -256.
        sqliteDatabaseHandle.execute("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }
}
