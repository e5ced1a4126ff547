/*
 * Persists ApplicationSettings as JSON with Gson over raw streams. A fresh ApplicationSettings
 * serves both as the default and as the fallback when the stored JSON cannot be parsed.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter

public class SettingsSerializer(
    private val dispatchersIO: BackgroundDispatcher,
    private val crashLogger: CrashLogger,
    gsonBuilder: GsonBuilder
) : JsonStreamSerializer<ApplicationSettings> {
    private val gson: Gson = gsonBuilder.create()

    override fun createDefault(): ApplicationSettings {
        return ApplicationSettings()
    }

    override suspend fun serialize(t: ApplicationSettings, outputStream: OutputStream) {
        val objWriter = OutputStreamWriter(outputStream)
        gson.toJson(t, objWriter)
        // The JSON is written on the calling dispatcher; only the follow-up block receives the
        // writer, and it runs on the IO dispatcher.
        withDispatcher(dispatchersIO, SettingsWriteBlock(objWriter, null))
    }

    override suspend fun deserialize(inputStream: InputStream): ApplicationSettings {
        try {
            val objReader = InputStreamReader(inputStream)
            return gson.fromJson(objReader, ApplicationSettings::class.java)
        } catch (e: JsonSyntaxException) {
            // Logs a parse notice and the exception message, or '-Unknown-' when there is none,
            // then reports the exception to the crash logger.
            AppLogger.Logger2.apply {
                AppLogger.Logger2.setTag("SETTINGS_SERIALIZER")
                AppLogger.Logger2.log("[APPLICATION_SETTINGS] Error while parsing (settings set to Empty)")
                AppLogger.Logger2.setTag("SETTINGS_SERIALIZER")
                AppLogger.Logger2.log("[APPLICATION_SETTINGS] Message: ${e.message ?: "-Unknown-"}")
            }
            crashLogger.logException(e)
            return ApplicationSettings()
        }
    }
}
