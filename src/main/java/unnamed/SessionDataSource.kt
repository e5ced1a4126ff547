package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.dalnoren.sdk.data.local.data.SessionsData
import com.dalnoren.sdk.data.local.data.SessionsData.SessionData
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * The SDK's sessions (app, octopus, community), stored as JSON in "octopus_sessions.json".
 */
val Context.sessionsDataStore: DataStore<SessionsData> by dataStore(
    fileName = "octopus_sessions.json",
    serializer = object : Serializer<SessionsData> {
        private val json = Json { ignoreUnknownKeys = true }

        override val defaultValue: SessionsData = SessionsData()

        override suspend fun readFrom(input: InputStream): SessionsData =
            json.decodeFromString(SessionsData.serializer(), input.readBytes().decodeToString())

        override suspend fun writeTo(t: SessionsData, output: OutputStream) =
            output.write(json.encodeToString(SessionsData.serializer(), t).encodeToByteArray())
    },
)

/**
 * Reads and rewrites the sessions the SDK stores; each update hands the current session (a new one
 * when none is stored) to the transform and stores what it returns.
 */
class SessionDataSource(val context: Context) {

    suspend fun updateAppSession(transform: (SessionData.App) -> SessionData.App): SessionData.App =
        context.sessionsDataStore.updateData {
            it.copy(appSession = transform(it.appSession ?: SessionData.App()))
        }.appSession!!

    suspend fun updateOctopusSession(transform: (SessionData.Octopus) -> SessionData.Octopus): SessionData.Octopus =
        context.sessionsDataStore.updateData { data ->
            val current = data.octopusSession ?: SessionData.Octopus(appSessionId = data.appSession?.id.orEmpty())
            data.copy(octopusSession = transform(current))
        }.octopusSession!!

    suspend fun updateCommunitySession(transform: (SessionData.Community) -> SessionData.Community): SessionData.Community =
        context.sessionsDataStore.updateData { data ->
            val current = data.communitySession ?: SessionData.Community(
                appSessionId = data.appSession?.id.orEmpty(),
                octopusSessionId = data.octopusSession?.id.orEmpty(),
            )
            data.copy(communitySession = transform(current))
        }.communitySession!!

    /**
     * The stored octopus session while it runs; null when there is none or it has stopped.
     */
    suspend fun getActiveOctopusSession(): SessionData.Octopus? =
        context.sessionsDataStore.data.first().octopusSession?.takeIf { it.isActive }
}

/** True while the session has not been stopped. */
val SessionData.Octopus.isActive: Boolean get() = stopTime == null

/**
 * A running session stays as it is; a stopped one is followed by a new one (not the first).
 */
fun SessionData.App.start(): SessionData.App =
    if (stopTime == null) this else SessionData.App(isFirstSession = false, toggledTranslations = toggledTranslations)

fun SessionData.Community.start(): SessionData.Community =
    if (stopTime == null) this else SessionData.Community(isFirstSession = false, appSessionId = appSessionId, octopusSessionId = octopusSessionId)

fun SessionData.App.stop(stopTime: Long): SessionData.App = copy(stopTime = stopTime, lastAliveTime = stopTime)

fun SessionData.Community.stop(stopTime: Long): SessionData.Community = copy(stopTime = stopTime, lastAliveTime = stopTime)

fun SessionData.Octopus.stop(stopTime: Long): SessionData.Octopus = copy(stopTime = stopTime, lastAliveTime = stopTime)

/**
 * Marks every running session alive now.
 */
fun SessionsData.updateLastAliveAt(now: Long = System.currentTimeMillis()): SessionsData = copy(
    appSession = appSession?.let { if (it.stopTime == null) it.copy(lastAliveTime = now) else it },
    octopusSession = octopusSession?.let { if (it.stopTime == null) it.copy(lastAliveTime = now) else it },
    communitySession = communitySession?.let { if (it.stopTime == null) it.copy(lastAliveTime = now) else it },
)
