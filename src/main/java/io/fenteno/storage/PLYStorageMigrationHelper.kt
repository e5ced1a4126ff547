package io.fenteno.storage

import android.content.Context
import io.fenteno.internal.contracts.PortHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles migration of fenteno files from cacheDir to filesDir.
 * Old location: context.cacheDir/fenteno/
 * New location: context.filesDir/fenteno/
 */
internal object PLYStorageMigrationHelper {

    val FILES_TO_MIGRATE = listOf(
        "user_data.json",
        "user_purchases.json",
        "user_subscriptions_storage.json",
        "user_active_subscriptions.json",
        "content_ids.json"
    )

    /**
     * Runs on the IO dispatcher. This is a no-op when the old cache directory is absent.
     */
    suspend fun migrateFromCacheDirIfNeeded(context: Context) = withContext(Dispatchers.IO) {
        val oldDir = File(context.cacheDir, "fenteno")
        val newDir = File(context.filesDir, "fenteno")

        if (!oldDir.exists()) return@withContext

        if (!newDir.exists()) {
            newDir.mkdirs()
        }

        // Clears .tmp leftovers from an interrupted run before any new copy starts.
        cleanUpStaleTempFiles(newDir)

        FILES_TO_MIGRATE.forEach { fileName ->
            try {
                migrateFile(File(oldDir, fileName), File(newDir, fileName))
            } catch (t: Throwable) {
                PortHolder.loggerPort.w("Migration failed for $fileName, will retry on next launch.", t)
            }
        }

        // Only delete oldDir if fully empty
        if (oldDir.exists() && oldDir.list()?.isEmpty() == true) {
            oldDir.delete()
        }
    }

    private fun migrateFile(oldFile: File, newFile: File) {
        if (!oldFile.exists()) return

        // A non-empty destination wins. The old copy is discarded rather than overwriting it.
        if (newFile.exists() && newFile.length() > 0) {
            oldFile.delete()
            return
        }

        // Prefer atomic rename. Fall back to copying into a .tmp file, then renaming it over
        // the final file. If the copy fails, the old file is kept for the next retry.
        if (oldFile.renameTo(newFile)) return

        val tmp = File(newFile.parent, "${newFile.name}.tmp")
        try {
            oldFile.copyTo(tmp, overwrite = true)
            // If this rename fails, oldFile is kept for a retry. The finally block removes the
            // temp file in every case.
            if (tmp.renameTo(newFile)) {
                oldFile.delete()
            }
        } catch (t: Throwable) {
            PortHolder.loggerPort.w("Migration failed for ${oldFile.name}: ${t.message}", t)
        } finally {
            if (tmp.exists()) tmp.delete()
        }
    }

    /** Deletes stale .tmp files left by a previous partial migration. */
    private fun cleanUpStaleTempFiles(dir: File) {
        dir.listFiles()
            ?.filter { it.extension == "tmp" }
            ?.forEach { it.delete() }
    }
}
