package unnamed

import android.content.Context
import com.google.gson.Gson
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The signed-in user's session against the backend, through the community token the app fetches
 * for the user (OctopusTokenManager over the profile repository): the request carries the session's
 * access token (AuthInterceptor); one the backend refuses with a 401 signs the user out (the
 * session and its stored token are cleared), while a token the backend knows keeps the session.
 */
@RunWith(RobolectricTestRunner::class)
class UnauthorizedSessionTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val config = BaseContext(
        "com.jalrilia.training", "1.0", 1,
        JalriliaCredentials("", "", "", "", "", "", "", "", "", ""),
        emptySet<Any>(), "release", false, false, false, AppFlavor.JALRILIA_MOBILE,
    )
    private val communityEnabled = object : StringFilter {
        override fun accepts(entry: String) = true
        override fun reset() {}
    }

    /** The token manager as the component builds it, over a REST client with the session's token. */
    private fun tokenManager(session: AuthPreferences, state: ApplicationStateHandler): OctopusTokenManager {
        val meApi = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(ResponseCallAdapterFactory(NetworkScopes.scope))
            .baseUrl(ButtonStyle.PRODUCTION.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(session)).build())
            .build()
            .create(MeApi::class.java)
        // The rewind preferences (the app's own data store) are not read on the token's path, and
        // the test's Application is not the app's.
        val profiles = HeartRateRepository(FirebaseAnalyticsTracker.INSTANCE, config, session, state, meApi, null)
        return OctopusTokenManager(profiles, communityEnabled, config)
    }

    @Test
    fun aTokenTheBackendRefusesSignsTheUserOut() = runBlocking {
        val prefs = app.getSharedPreferences("session", Context.MODE_PRIVATE)
        val state = ApplicationStateHandler(FirebaseAnalyticsTracker.INSTANCE)
        val user = UserObject(id = 42, username = "sam")

        val known = AuthPreferences(prefs, state)
        known.saveCredentials(42, "9f3c1e7a-sam")
        // Past the token, the user's connection to the community waits on the SDK; only the
        // session matters here.
        withTimeoutOrNull(3000) { tokenManager(known, state).syncOctopusUser(user) }
        assertEquals("9f3c1e7a-sam", AuthPreferences(prefs, state).getAccessToken())

        val revoked = AuthPreferences(prefs, state)
        revoked.saveCredentials(42, "expired-sam")
        tokenManager(revoked, state).syncOctopusUser(user)
        assertNull(revoked.getAccessToken())
        assertFalse(prefs.contains("com.jalrilia.training.authentication.user_access_token"))
        assertFalse(prefs.contains("com.jalrilia.training.authentication.user_id"))
    }
}
