package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.jalrilia.login.AuthSuccessCallback
import com.jalrilia.login.AuthenticationProvider
import com.jalrilia.training.Keys
import com.jalrilia.trainingapps.helper.onboarding.connection.ConnectionManager
import java.util.UUID

/**
 * Strava sign-in, the way DecathlonConnectionManager does Decathlon's: [connect] opens Strava's
 * authorization page in the browser, which sends the user back through the app's deep link with
 * an authorization code; [handleRedirect] hands that code to the listener, and the backend's
 * Strava sign-in (auth/loginStrava) takes it. The page, redirect and scope are Strava's OAuth
 * ones for a mobile app; [account] is the app the code is asked for.
 */
class StravaConnectionManager(
    private val listener: AuthSuccessCallback,
    private val context: Context,
    private val account: BaseContext,
) : ConnectionManager {

    override fun connect(launcher: ActivityResultLauncher<Intent>) {
        val state = UUID.randomUUID().toString()
        context.getSharedPreferences("strava_oauth", Context.MODE_PRIVATE)
            .edit().putString("state", state).apply()
        val authorizeUri = Uri.parse("https://www.strava.com/oauth/mobile/authorize")
            .buildUpon()
            .appendQueryParameter("client_id", Keys.stravaJalriliaApiClientId())
            .appendQueryParameter("redirect_uri", "${account.applicationId}://strava")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("approval_prompt", "auto")
            .appendQueryParameter("scope", "activity:write,read")
            .appendQueryParameter("state", state)
            .build()
        context.startActivity(Intent(Intent.ACTION_VIEW, authorizeUri))
    }

    override fun onActivityResult(provider: AuthenticationProvider?, result: ActivityResult) {
        // Not used for Strava (deep link handled)
    }

    override fun handleRedirect(url: String?) {
        if (url?.contains("strava") == true && url.contains("code=")) {
            val uri = Uri.parse(url)
            val prefs = context.getSharedPreferences("strava_oauth", Context.MODE_PRIVATE)
            val expected = prefs.getString("state", null)
            if (expected == null || uri.getQueryParameter("state") != expected) return
            prefs.edit().remove("state").apply()
            val code = uri.getQueryParameter("code") ?: return
            listener.onAuthenticated(AuthenticationProvider.STRAVA, code)
        }
    }
}
