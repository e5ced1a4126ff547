/*
 * Stores TrainingSettingsStore as JSON for an androidx DataStore, reading and writing through a
 * Gson instance built once from the injected builder. If parsing fails, the error is logged and
 * reported, and a new TrainingSettingsStore is returned instead of the exception being thrown.
 * defaultValue likewise builds a new instance on each access.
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

class TrainingSettingsSerializer(
    private val dispatcher: CoroutineDispatcher,
    private val errorReporter: AnalyticsTracker2,
    builder: GsonBuilder
) : Serializer<TrainingSettingsStore> {
    /**
     * Built once at construction, so builder settings changed later have no effect.
     */
    private val gson: Gson = builder.create()

    override suspend fun readFrom(input: InputStream): TrainingSettingsStore {
        return try {
            gson.fromJson(InputStreamReader(input), TrainingSettingsStore::class.java)
        } catch (e: Exception) {
            AppLogger.setTag("SETTINGS_SERIALIZER")
            AppLogger.error("[TRAINING_SETTINGS] Error while parsing (returning default).")
            AppLogger.setTag("SETTINGS_SERIALIZER")
            AppLogger.error("[TRAINING_SETTINGS] Message: ${e.message ?: "-Unknown-"}")
            // The exception is reported, not rethrown, so DataStore receives the default store.
            errorReporter.logException(e)
            TrainingSettingsStore()
        }
    }

    override suspend fun writeTo(t: TrainingSettingsStore, output: OutputStream) {
        val writer = OutputStreamWriter(output)
        gson.toJson(t, writer)

        // gson writes into the writer's buffer. The flush on the dispatcher pushes those
        // characters to output; without it, they might never reach the file.
        withContext(dispatcher) {
            writer.flush()
        }
    }

    override val defaultValue: TrainingSettingsStore
        get() = TrainingSettingsStore()
}
