/*
 * Runs a browser-based OAuth authorization-code sign-in against the Decathlon API and reports the
 * outcome to an AuthenticationListener. connect opens the authorize page, and the app later passes
 * the redirect URL to handleRedirect. handleRedirect starts a chain of AsyncTasks: a token
 * exchange, then a sports-tracking lookup for the member id, then an identity lookup for name and
 * email. Each task does its HTTP call in doInBackground and starts the next one from
 * onPostExecute, so the steps run in that order and hand tokens forward through constructor
 * arguments. With returnTokenOnly set, the chain ends after the token exchange.
 */
package com.jalrilia.trainingapps.helper.onboarding.connection

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.jalrilia.login.AuthenticationProvider
import com.jalrilia.training.Keys
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import unnamed.AuthenticationListener

class DecathlonConnectionManager(
    private val context: Context,
    private val callback: AuthenticationListener,
    private val returnTokenOnly: Boolean
) : ConnectionManager {

    /**
     * clientId and clientSecret go into the token request; the two API keys are sent as X-Api-Key
     * by ProfileTask and ClaimsTask respectively.
     */
    private val clientId = Keys.decathlonApiClientId()
    private val clientSecret = Keys.decathlonApiClientSecret()
    private val sportsTrackingKey = Keys.decathlonApiSportTracking()
    private val profileKey = Keys.decathlonApiProfile()

    /**
     * Built once per manager. The redirect_uri here must match the one sent in the token request
     * and the deep link that handleRedirect filters on.
     */
    private val authorizeUri: Uri = Uri.parse("https://api-global.decathlon.net/connect/oauth/authorize")
        .buildUpon()
        .appendQueryParameter("client_id", Keys.decathlonApiClientId())
        .appendQueryParameter("redirect_uri", "com.jalrilia.training://decathlon")
        .appendQueryParameter("response_type", "code")
        .appendQueryParameter("state ", "alicebobcaroldaveerin ")
        .build()

    /**
     * The four placeholders are filled in order by handleRedirect: client id, secret, redirect
     * URI, then the authorization code.
     */
    private val tokenUrlFormat: String =
        "https://api-global.decathlon.net/connect/oauth/token?client_id=%1s&client_secret=%2s&redirect_uri=%3s&grant_type=authorization_code&code=%4s"

    /**
     * Opens the authorize page with ACTION_VIEW rather than through the launcher, so the result
     * arrives as a deep link to handleRedirect and not through onActivityResult.
     */
    override fun connect(launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(Intent.ACTION_VIEW, authorizeUri)
        context.startActivity(intent)
    }

    override fun onActivityResult(provider: AuthenticationProvider?, result: ActivityResult) {
        // Not used for Decathlon (deep link handled)
    }

    override fun handleRedirect(url: String?) {
        // Only URLs containing "decathlon" are handled; any other redirect, or null, is ignored
        // and no callback fires.
        if (url?.contains("decathlon") == true) {
            val uri = url!!
            // Takes everything after the first "code=" to the end of the string. For
            // ".../decathlon?code=abc", the code is "abc". If "code=" is absent, indexOf gives -1,
            // so the substring starts at index 4.
            val code = if (uri.isNotEmpty()) uri.substring(uri.indexOf("code=") + 5) else ""
            val tokenUrl = java.lang.String.format(
                tokenUrlFormat,
                clientId,
                clientSecret,
                "com.jalrilia.training://decathlon",
                code
            )
            TokenExchangeTask().execute(tokenUrl)
        }
    }

    /**
     * First step of the chain: it POSTs the token URL and parses the response body as JSON.
     */
    private inner class TokenExchangeTask : AsyncTask<String, Void, JSONObject?>() {

        override fun doInBackground(vararg params: String): JSONObject? {
            var reader: BufferedReader? = null
            try {
                val url = URL(params[0])
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "POST"

                reader = BufferedReader(InputStreamReader(conn.inputStream))
                val sb = StringBuffer()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }

                return JSONObject(sb.toString())

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                reader?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

        override fun onPostExecute(result: JSONObject?) {
            // With no token response, nothing is reported to the callback.
            if (result == null) return

            val access = result["access_token"].toString()
            val refresh = result["refresh_token"].toString()

            if (returnTokenOnly) {
                // Builds a JSON string with "token" and "ref_token" keys for the listener.
                // getString throws if either field is missing from the response.
                val tokens = JSONObject(result.toString())
                val tokenJson = JSONObject()
                tokenJson.put("token", tokens.getString("access_token"))
                tokenJson.put("ref_token", tokens.getString("refresh_token"))
                callback.onAuthenticated(AuthenticationProvider.DECATHLON, tokenJson.toString())
            } else {
                // String.format with no arguments returns the URL unchanged.
                ProfileTask(access, refresh).execute(String.format("https://api-global.decathlon.net/sportstrackingdata/v2/me"))
            }
        }
    }

    /**
     * Second step: it calls the sports-tracking "me" endpoint with the sportsTrackingKey only to
     * obtain the member id.
     */
    private inner class ProfileTask(private val accessToken: String, private val refreshToken: String) :
        AsyncTask<String, Void, JSONObject?>() {

        override fun doInBackground(vararg params: String): JSONObject? {
            var reader: BufferedReader? = null
            try {
                val url = URL(params[0])
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.setRequestProperty("Authorization", "Bearer $accessToken")
                conn.setRequestProperty("X-Api-Key", sportsTrackingKey)

                reader = BufferedReader(InputStreamReader(conn.inputStream))
                val sb = StringBuffer()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }

                return JSONObject(sb.toString())

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                reader?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

        override fun onPostExecute(result: JSONObject?) {
            // If the lookup failed, result is null and id becomes the string "null". The claims
            // lookup still runs with that id.
            val id = result?.get("id").toString()
            ClaimsTask(id, accessToken, refreshToken)
                .execute(String.format("https://api-global.decathlon.net/identity/v1/members/profile/me"))
        }
    }

    /**
     * Last step: it reads name and email claims from the identity profile using profileKey, then
     * reports the assembled user data.
     */
    private inner class ClaimsTask(
        private val userId: String,
        private val accessToken: String,
        private val refreshToken: String
    ) : AsyncTask<String, Void, JSONObject?>() {

        override fun doInBackground(vararg params: String): JSONObject? {
            var reader: BufferedReader? = null
            try {
                val url = URL(params[0])
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.setRequestProperty("Authorization", "Bearer $accessToken")
                conn.setRequestProperty("X-Api-Key", profileKey)

                reader = BufferedReader(InputStreamReader(conn.inputStream))
                val sb = StringBuffer()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }

                return JSONObject(sb.toString())

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                reader?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

        override fun onPostExecute(result: JSONObject?) {
            if (result == null) return

            val claims = result["claims"]
            var firstName: String? = null
            var email: String? = null
            var lastName: String? = null

            if (claims != null) {
                // Assumes "claims" is a JSON object; other types are not handled.
                val obj = claims as JSONObject
                if (obj.has("given_name")) {
                    firstName = obj["given_name"].toString()
                }
                // A missing email becomes "", while missing names stay null and are normalised
                // below.
                email = if (obj.has("email")) obj["email"].toString() else ""
                if (obj.has("family_name")) {
                    lastName = obj["family_name"].toString()
                }
            }

            // Also catches the text "null", which toString gives for JSON null values.
            if (firstName == null || firstName == "null") firstName = ""
            // "Ann" with no family name gives "Ann " with a trailing space; with no names at all
            // the result is a single space.
            val fullName = firstName + " " + (if (lastName == null || lastName == "null") "" else lastName)

            // The first name fills username and the refresh token fills token. locale, avatar and
            // country are sent as empty strings, and the access token is not included.
            val data = DecathlonData(userId, email, firstName, fullName, "", refreshToken, "", "")

            callback.onAuthenticated(
                AuthenticationProvider.DECATHLON,
                Gson().toJson(data)
            )
        }
    }

    /**
     * Serialised with Gson, so the property names become the JSON keys the listener receives.
     */
    data class DecathlonData(
        val id: String,
        val email: String?,
        val username: String?,
        val fullname: String?,
        val locale: String?,
        val token: String?,
        val avatar: String?,
        val country: String?
    )
}
