/*
 * Stores OnboardingSettings as JSON through Gson as a DataStore serializer. Reads that hit
 * malformed JSON log the error and fall back to a fresh default instance. Writes encode into a
 * character writer and then flush it on the injected dispatcher.
 */
package unnamed

import androidx.datastore.core.Serializer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The dispatcher passed here is used only to run the flush in writeTo.
 */
class OnboardingSettingsSerializer(
    val dataStore: CoroutineDispatcher
) : Serializer<OnboardingSettings> {

    private val gson: Gson

    init {
        this.gson = Gson()
    }

    override val defaultValue: OnboardingSettings
        get() = OnboardingSettings()

    override suspend fun readFrom(input: InputStream): OnboardingSettings {
        return try {
            // Only JsonSyntaxException is caught, so other read failures still reach the caller.
            gson.fromJson(InputStreamReader(input), OnboardingSettings::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            OnboardingSettings()
        }
    }

    override suspend fun writeTo(t: OnboardingSettings, output: OutputStream) {
        val writer = OutputStreamWriter(output)

        gson.toJson(t, writer)

        // Flush the buffered JSON on the given dispatcher
        withContext(dataStore) {
            // OutputStreamWriter buffers the encoded bytes, so without this flush part of the JSON
            // may never reach the output; the writer is left open.
            writer.flush()
        }
    }
}
