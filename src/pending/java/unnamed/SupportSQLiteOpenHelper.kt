package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.Closeable
import java.io.File
import java.io.IOException

/**
 * Handles a single SQLite database.
 */
interface SupportSQLiteOpenHelper : Closeable {
    /**
     * @return The name of the database file.
     */
    val databaseName: String?

    /**
     * Sets whether write ahead logging should be used or not.
     *
     * @param enabled True if write ahead logging should be enabled, false otherwise.
     */
    fun setWriteAheadLoggingEnabled(enabled: Boolean)

    /**
     * Callbacks for database creation and version management.
     */
    abstract class Callback(
        /**
         * The version for the database that this callback can handle.
         */
        @JvmField val version: Int) {

        /**
         * Does nothing by default.
         *
         * @param db The database.
         */
        open fun onConfigure(db: SupportSQLiteDatabase) {}

        /**
         * @param db The database.
         */
        @Throws(IOException::class)
        abstract fun onCreate(db: SupportSQLiteDatabase)

        /**
         * @param db         The database.
         * @param oldVersion The old database version.
         * @param newVersion The new database version.
         */
        @Throws(IOException::class)
        abstract fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int)

        /**
         * @param db         The database.
         * @param oldVersion The old database version.
         * @param newVersion The new database version.
         */
        @Throws(IOException::class)
        abstract fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int)

        /**
         * @param db The database.
         */
        @Throws(IOException::class)
        abstract fun onOpen(db: SupportSQLiteDatabase)

        // The helpers here work on file paths and need no open database.
        companion object {

            /**
             * Deletes the database file. In-memory databases and blank names are skipped;
             * errors while deleting are ignored.
             *
             * @param databaseFile The database file.
             */
            @JvmStatic
            fun deleteDatabase(databaseFile: String) {
                // ":memory:" names a database that has no file, so there is nothing to delete. The
                // match ignores case.
                if (databaseFile.equals(":memory:", ignoreCase = true)) {
                    return
                }
                // Any exception, including one from the delete, is swallowed, so this never
                // throws. A delete that fails leaves the files in place without notice.
                try {
                    // Trims control characters and spaces before checking for an empty name
                    if (databaseFile.trim { it <= ' ' }.isEmpty()) return
                    // Android's deleteDatabase also removes the journal, WAL and shared-memory
                    // side files. Its boolean result is ignored.
                    SQLiteDatabase.deleteDatabase(File(databaseFile))
                } catch (e: Exception) {
                    // ignored
                }

            }
        }
    }

    /**
     * Containing values used by SupportSQLiteOpenHelper.
     */
    class Configuration2
    /**
     * @param context                        The context to use while creating the open helper.
     * @param name                           The name of the database, may be null.
     * @param callback                       The callback class to handle lifecycle events for the database.
     * @param useNoBackupDirectory           Sets whether to use a no-backup directory
     * @param multiInstanceInvalidation      Sets whether to enable multi-instance invalidation tracking.
     */
    constructor(@JvmField
                val context: Context,
                @JvmField
                val name: String?, @JvmField
                val callback: Callback, @JvmField val useNoBackupDirectory: Boolean,
                @JvmField val multiInstanceInvalidation: Boolean)

    /**
     * Factory class to create instances of SupportSQLiteOpenHelper using
     * a configuration.
     */
    interface Factory {
        /**
         * Creates an instance of SupportSQLiteOpenHelper using the given configuration.
         *
         * @param configuration The configuration for the database.
         * @return A SupportSQLiteOpenHelper which can be used to open a database.
         */
        fun create(configuration: Configuration2): SupportSQLiteOpenHelper
    }

    /**
     * May return null, so callers must check for it before use.
     */
    fun getWritableDatabase(): SqliteDatabaseHandle?
}
