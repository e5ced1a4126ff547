package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation

/**
 * The SDK's own preferences (install id, community start count, gamification sheet flag).
 */
val Context.octopusPreferences: DataStore<Preferences> by preferencesDataStore(name = "octopus_preferences")

/**
 * Reads the stored preferences of [preferences]' context once, blocking the calling thread.
 */
class PreferenceReader(
    private val preferences: OnboardingPreferences,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) {
    fun read(): Preferences = runBlocking { preferences.context.octopusPreferences.data.first() }
}
