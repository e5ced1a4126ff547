/*
 * Moves the WorkManager database file androidx.work.workdb and its suffixed companion files from
 * the default database directory into the no-backup files directory. Nothing happens unless the
 * database exists at the old path. Old and new paths are paired in an insertion-ordered map and
 * walked in order. Each existing old file is renamed to its new path, and the outcome of renameTo
 * does not change the flow.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.JvmStatic;

public final class WorkDatabaseMigrator {
    @JvmStatic
    public static final void migrateWorkDatabase(Context context) {
        context.getClass();
        File subject = context.getDatabasePath("androidx.work.workdb");
        subject.getClass();
        // Without the main database there is nothing to migrate, so companion files at the old
        // location are left alone too.
        if (subject.exists()) {
            WorkTagFactory logger = WorkTagFactory.getInstance();
            String[] strArr = WorkDatabaseFiles.extraFiles;
            logger.getClass();
            File dbDestination = context.getDatabasePath("androidx.work.workdb");
            dbDestination.getClass();
            File dbNoBackupDestination = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), "androidx.work.workdb");
            String[] stringArray = WorkDatabaseFiles.extraFiles;
            // The map is sized for one entry per suffix, with a floor of 16, and LinkedHashMap
            // keeps the suffixes in array order.
            int capacity = kotlin.collections.MapsKt.mapCapacity(stringArray.length);
            if (capacity < 16) {
                capacity = 16;
            }
            Map destPathWithExt = new LinkedHashMap(capacity);
            // Each suffix gives a pair. For example, with a suffix "-wal" the old database path
            // plus "-wal" maps to the no-backup path plus "-wal".
            for (String ext : stringArray) {
                File sourceDbFile = new File(dbDestination.getPath() + ext);
                destPathWithExt.put(sourceDbFile, new File(dbNoBackupDestination.getPath() + ext));
            }
            // MapsKt.plus returns a new map with the main database pair appended after the
            // suffixed entries, so companion files are handled before the database itself.
            for (Iterator iterator = kotlin.collections.MapsKt.plus(destPathWithExt, new Pair(dbDestination, dbNoBackupDestination)).entrySet().iterator(); iterator.hasNext();) {
                Map.Entry pathWithExt = (Map.Entry) iterator.next();
                File wrongPath = (File) pathWithExt.getKey();
                File correctPath = (File) pathWithExt.getValue();
                // Files missing at the old path are skipped. A file already at the new path is
                // only noted and does not stop the rename.
                if (wrongPath.exists()) {
                    if (correctPath.exists()) {
                        WorkTagFactory existsLogger = WorkTagFactory.getInstance();
                        String[] strArr2 = WorkDatabaseFiles.extraFiles;
                        correctPath.toString();
                        existsLogger.getClass();
                    }
                    // renameTo reports failure by returning false, not by throwing, and both
                    // branches go on to the next entry.
                    if (wrongPath.renameTo(correctPath)) {
                        wrongPath.toString();
                        correctPath.toString();
                    } else {
                        wrongPath.toString();
                        correctPath.toString();
                    }
                    WorkTagFactory renameLogger = WorkTagFactory.getInstance();
                    String[] strArr3 = WorkDatabaseFiles.extraFiles;
                    renameLogger.getClass();
                }
            }
        }
    }
}
