package io.fenteno.storage.internal

import io.fenteno.ext.LogLevel
import io.fenteno.internal.contracts.PortHolder
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToStream

/**
 * Single-file JSON persistence: one coroutine to write (last write wins), one to read.
 * The file lives in the SDK folder, one level below the host's files dir.
 */
internal class JsonFileStorage<T : Any>(
    private val fileName: String,
    private val json: Json,
    private val serializer: KSerializer<T>,
    private val scope: CoroutineScope
) {

    /**
     * Resolved once, on first use. A null filesDir leaves a relative "fenteno" path.
     */
    private val folder by lazy { File(PortHolder.storageDependencies.safeContext?.filesDir, "fenteno") }
    private var saveJob: Job? = null
    private val writeLock = Any()

    private val file get() = File(folder, fileName)

    private fun hasFile(): Boolean {
        // list() returns null for a missing or unreadable folder, which counts as no file.
        val files = folder.list()
        return files != null && fileName in files
    }

    @Throws(IOException::class)
    private fun createFileIfMissing() {
        if (!folder.exists()) folder.mkdirs()
        if (!hasFile()) {
            file.createNewFile()
        }
    }

    /** Best-effort creation of the file: failures are logged and swallowed. */
    fun ensureFileExists() {
        scope.launch(Dispatchers.IO) {
            // The folder depends on storageDependencies, so nothing is created before they are
            // initialized.
            if (!PortHolder.storageDependencies.isInitialized) return@launch
            try {
                createFileIfMissing()
            } catch (throwable: Throwable) {
                PortHolder.loggerPort.log(
                    throwable.message ?: "Creating $fileName failed",
                    throwable,
                    LogLevel.INFO
                )
            }
        }
    }

    /** Reading a missing file (or an empty one) just returns `null`, so the file is not created by default. */
    suspend fun load(createIfMissing: Boolean = false): T? = withContext(Dispatchers.IO) {
        try {
            if (createIfMissing) createFileIfMissing()
            if (!hasFile()) return@withContext null
            val text = file.inputStream().use { String(it.readBytes(), Charsets.UTF_8) }
            if (text.isBlank()) null else json.decodeFromString(serializer, text)
        } catch (throwable: Throwable) {
            PortHolder.loggerPort.internalLog(
                throwable.message ?: "Read $fileName failed",
                throwable,
                LogLevel.INFO
            )
            // Any read or decode failure, malformed JSON included, is logged and treated like a
            // missing file.
            null
        }
    }

    fun save(awaitReady: (suspend () -> Unit)? = null, content: () -> T): Job {
        // Cancelling the previous save makes the latest one win. Cancellation is cooperative, so a
        // write already under the lock still finishes.
        saveJob?.cancel()
        return scope.launch(Dispatchers.IO) {
            awaitReady?.invoke()
            // A save cancelled while waiting in awaitReady writes nothing. content() runs only at
            // write time, so it reads the latest state.
            if (!isActive) return@launch
            try {
                // Serializes writes so two saves never interleave bytes. outputStream truncates
                // the file first.
                synchronized(writeLock) {
                    file.outputStream().use { json.encodeToStream(serializer, content(), it) }
                }
            } catch (throwable: Throwable) {
                PortHolder.loggerPort.internalLog(
                    throwable.message ?: "Saving $fileName failed",
                    throwable,
                    LogLevel.ERROR
                )
            }
        }.also { saveJob = it }
    }
}
