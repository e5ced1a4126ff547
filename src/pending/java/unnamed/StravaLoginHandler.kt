/*
 * Runs a Strava OAuth login: startLogin opens the authorize page through a VIEW intent. The
 * redirect comes back to handleRedirect, which extracts the code and starts a background POST
 * exchanging it for a token. The JSON reply reaches the success callback as a string. The redirect
 * scheme is chosen once from the app flavor; it builds the redirect URI and filters incoming
 * redirects.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import androidx.activity.result.ActivityResult
import com.jalrilia.login.AuthSuccessCallback
import com.jalrilia.login.AuthenticationProvider
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

public class StravaLoginHandler(
  private val listener: AuthSuccessCallback,
  context: Context,
  config: BaseContext
) : AuthenticationHandler {
  private val config: BaseContext

  private val redirectScheme: String

  init {
    this.config = config
    redirectScheme = if (config.flavor == AppFlavor.TUNTURI_MOBILE) context.getString(
        R.string.strava_tunturi_redirect_scheme) else context.getString(
        R.string.strava_redirect_scheme)
  }

  override fun handleActivityResult(provider: AuthenticationProvider?, result: ActivityResult) {
    // The authorization code arrives through the redirect instead.
  }

  override fun startLogin(launcher: yxc<Intent, ActivityResult>) {
    val uri = Uri.parse("https://www.strava.com/oauth/mobile/authorize")
        .buildUpon()
        .appendQueryParameter("client_id", config.credentials.stravaApplicationId)
        .appendQueryParameter("redirect_uri", redirectScheme + "://" + redirectScheme)
        .appendQueryParameter("response_type", "code")
        .appendQueryParameter("approval_prompt", "force")
        .appendQueryParameter("scope", "activity:read_all,activity:write,profile:read_all")
        .build()
    launcher.a(Intent(Intent.ACTION_VIEW, uri), null)
  }

  override fun handleRedirect(code: String?) {
    // Null codes and ones not starting with the scheme are dropped without any callback.
    if (code != null && code.startsWith(redirectScheme)) {
      var authCode = ""
      if (code.length > 0) {
        val splitCodeTmp = code.split("code=")
        if (splitCodeTmp.size > 1) {
          val splitScopeTmp = splitCodeTmp[1].split("&scope=")
          if (!splitScopeTmp.isEmpty()) {
            authCode = splitScopeTmp[0]
          }
        }
      }
      val credentials = config.credentials
      val url = String.format(
          "https://www.strava.com/oauth/token?client_id=%1s&client_secret=%2s&code=%3s",
          *arrayOf<Any?>(credentials.stravaApplicationId,
              credentials.stravaApplicationSecret, Uri.encode(Uri.decode(authCode))))
      // AsyncTask runs doInBackground off the main thread and onPostExecute back on it.
      TokenExchangeTask().execute(url)
    }
  }

  inner class TokenExchangeTask : AsyncTask<String, Void, JSONObject?>() {
    override fun doInBackground(vararg params: String): JSONObject? {
      val urls = params
      var postResponse: JSONObject? = null
      var `in`: BufferedReader? = null
      try {
        val url = URL(urls[0])
        val urlConnection = url.openConnection() as HttpURLConnection?
        urlConnection?.requestMethod = "POST"
        // Reading inputStream sends the POST; an error status makes it throw, caught below as an
        // IOException.
        `in` = BufferedReader(InputStreamReader(urlConnection!!.inputStream))
        val buffer = StringBuffer()
        var inputLine: String?
        do {
          inputLine = `in`.readLine()
          buffer.append(inputLine)
        } while (inputLine != null)
        postResponse = JSONObject(buffer.toString())
      } catch (exception: FileNotFoundException) {
        // After any caught failure, postResponse stays null.
        exception.printStackTrace()
      } catch (exception: IOException) {
        exception.printStackTrace()
      } finally {
        try {
          `in`?.close()
        } catch (exception: IOException) {
          exception.printStackTrace()
        }
      }
      return postResponse
    }

    override fun onPostExecute(result: JSONObject?) {
      // A failed exchange never reaches the listener.
      if (result != null) {
        listener.onAuthenticated(AuthenticationProvider.STRAVA, result.toString())
      }
    }
  }
}
