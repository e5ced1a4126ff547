package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The user's session token kept by the old app in its user info JSON moves to the session's own
 * keys once: the access token and user id are stored, the old entry goes, and a second start has
 * nothing left to migrate.
 */
@RunWith(RobolectricTestRunner::class)
class TokenMigrationTest {
    @Test
    fun legacyTokenMovesToTheSessionOnce() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE)
        prefs.edit().putString("com.jalrilia.api.helper.Constants.userInfo", """{"userAccessToken":"t0k3n","id":42}""").apply()
        val session = AuthPreferences(prefs, ApplicationStateHandler(FirebaseAnalyticsTracker.INSTANCE))
        val migration = TokenMigrationFlow(session)
        val migrated = mutableListOf<Boolean>()
        val collector = FlowCollector<Boolean> { migrated += it }

        migration.migrate(collector)
        migration.migrate(collector)

        assertEquals(listOf(true, false), migrated)
        assertEquals("t0k3n", AuthPreferences(prefs, ApplicationStateHandler(FirebaseAnalyticsTracker.INSTANCE)).getAccessToken())
        assertEquals(42, prefs.getInt("com.jalrilia.training.authentication.user_id", 0))
    }
}
