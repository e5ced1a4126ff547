/*
 * On each call, migrate checks the two keys and, when needed, reads the legacy JSON twice. It
 * parses the token and the id independently, so one failure does not block the other. It saves
 * both values together, then removes the legacy key so later calls emit false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Moves the access token and user id out of the legacy user info JSON, then emits whether it did. */
internal class TokenMigrationFlow(private val repository: AuthPreferences) {

    suspend fun migrate(collector: FlowCollector<Boolean>) {
        val prefs = repository.preferences
        // Migration runs only when the legacy key exists and the new token key does not; with
        // neither key present, it is skipped.
        val needsMigration = prefs.contains("com.jalrilia.api.helper.Constants.userInfo") &&
            !prefs.contains("com.jalrilia.training.authentication.user_access_token")

        if (needsMigration) {
            // The log is written before parsing, so it appears even when both values fail to
            // parse.
            AppLogger.info("Token migrated")
            val token = try {
                prefs.getString("com.jalrilia.api.helper.Constants.userInfo", null)
                    ?.let { JSONObject(it) }
                    ?.let {
                        if (it.has("userAccessToken")) {
                            it.getString("userAccessToken")
                        } else {
                            null
                        }
                    }
            } catch (e: Exception) {
                AppLogger.error("Unable to migrate token", e)
                null
            }

            val userId = try {
                prefs.getString("com.jalrilia.api.helper.Constants.userInfo", null)
                    ?.let { JSONObject(it) }
                    ?.let {
                        if (it.has("id")) {
                            it.getInt("id")
                        } else {
                            null
                        }
                    }
            } catch (e: Exception) {
                AppLogger.error("Unable to migrate UserId", e)
                null
            }

            // Credentials are saved even when both values are null, and the legacy key is still
            // removed, so a failed parse is never retried.
            repository.saveCredentials(userId, token)
            prefs.edit().remove("com.jalrilia.api.helper.Constants.userInfo").apply()
            collector.emit(true)
        } else {
            AppLogger.info("Migration done / not needed")
            collector.emit(false)
        }
    }
}
