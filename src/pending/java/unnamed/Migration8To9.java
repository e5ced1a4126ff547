/*
 * Schema migration from version 8 to 9 that adds a non-null integer run_in_foreground column to
 * workspec, filling existing rows with 0.
 */
package unnamed;

public final class Migration8To9 extends Migration {

    public static final Migration8To9 MIGRATION_8_9 = new Migration8To9(8, 9);

    @Override
    public void migrate(SqliteDatabaseHandle db) {
        db.execSql("ALTER TABLE workspec ADD COLUMN "
                + "`run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }

    public Migration8To9(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
