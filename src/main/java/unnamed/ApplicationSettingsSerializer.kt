/*
 * A DataStore serializer for ApplicationSettingsDataStore. readFrom parses the stream with the
 * Gson that the injected builder creates. writeTo encodes the value and then flushes it on the
 * injected dispatcher.
 */
package unnamed

import androidx.datastore.core.Serializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Reads and writes the application's settings as JSON, as TrainingSettingsSerializer does the
 * training settings: bad or unreadable settings never throw out of here, callers get the defaults.
 */
class ApplicationSettingsSerializer(
    private val dispatcher: CoroutineDispatcher,
    private val errorReporter: AnalyticsTracker2,
    builder: GsonBuilder
) : Serializer<ApplicationSettingsDataStore> {
    private val gson: Gson = builder.create()

    override suspend fun readFrom(input: InputStream): ApplicationSettingsDataStore {
        return try {
            // Gson gives null when the stream holds no JSON at all, so an empty settings file also
            // falls back to the defaults.
            gson.fromJson(InputStreamReader(input), ApplicationSettingsDataStore::class.java) ?: defaultValue
        } catch (e: Exception) {
            AppLogger.setTag("SETTINGS_SERIALIZER")
            AppLogger.error("[APPLICATION_SETTINGS] Error while parsing (returning default): ${e.message ?: "-Unknown-"}")
            errorReporter.logException(e)
            defaultValue
        }
    }

    override suspend fun writeTo(t: ApplicationSettingsDataStore, output: OutputStream) {
        val writer = OutputStreamWriter(output)
        gson.toJson(t, writer)
        // Only the flush moves to the dispatcher; the encoding just above runs on the caller's
        // context.
        withContext(dispatcher) {
            writer.flush()
        }
    }

    /**
     * The getter builds a new instance on every read, so callers never share one default object.
     */
    override val defaultValue: ApplicationSettingsDataStore
        get() = ApplicationSettingsDataStore()
}
