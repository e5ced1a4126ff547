/*
 * Runs Google sign-in: connect launches a sign-in intent that requests the email, and the caller
 * passes the returned ActivityResult to onActivityResult. A successful result becomes a GoogleData
 * record, serialized with Gson and handed to the AuthSuccessCallback; other result codes are
 * logged and reported through the listener's loginFlow.
 */
package com.jalrilia.trainingapps.helper.onboarding.connection

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.jalrilia.login.AuthSuccessCallback
import com.jalrilia.login.AuthenticationProvider
import unnamed.AppLogger
import unnamed.errorMessage

class GoogleConnectionManager(private val activity: Activity, private val listener: AuthSuccessCallback) : ConnectionManager {

    override fun connect(launcher: ActivityResultLauncher<Intent>) {
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        val signInIntent = GoogleSignIn.getClient(activity, googleSignInOptions).signInIntent
        launcher.launch(signInIntent, null)
    }

    override fun onActivityResult(provider: AuthenticationProvider?, result: ActivityResult) {
        // Only RESULT_OK with non-null data reaches authentication; RESULT_OK without data does
        // nothing, and any other code, such as a cancel, is reported as a failure.
        when (result.resultCode) {
            Activity.RESULT_OK -> result.data?.let {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                val task = GoogleSignIn.getSignedInAccountFromIntent(it)
                handleSignInTask(provider, task)
            }
            else -> {
                val error = Throwable("Google sign in failed")
                AppLogger.error(error, "Failed to authenticate with provider $provider")
                listener.loginFlow.launchAction(errorMessage("Failed to authenticate with provider $provider"))
            }
        }
    }

    private fun handleSignInTask(provider: AuthenticationProvider?, completedTask: Task<GoogleSignInAccount>) {
        val account: GoogleSignInAccount = completedTask.result
        AppLogger.tag("Authentication")
        // The logged copy nulls refreshToken so the server auth code stays out of the log; the
        // JSON sent to the listener keeps it as refresh_token.
        AppLogger.log(Gson().toJson(GoogleData(account).copy(refreshToken = null)))
        listener.onAuthenticated(provider, Gson().toJson(GoogleData(account)))
    }

    /**
     * Sign-in returns through the activity result, so redirect URLs are ignored.
     */
    override fun handleRedirect(url: String?) = Unit

    data class GoogleData(
        val id: String?,
        val email: String?,
        val name: String?,
        val firstName: String?,
        val lastName: String?,
        val picture: String?,
        @SerializedName("refresh_token")
        val refreshToken: String?
    ) {
        /**
         * Copies the account fields, taking displayName as name, given and family names as first
         * and last name, and the server auth code as refreshToken.
         */
        constructor(googleData: GoogleSignInAccount) : this(
            id = googleData.id,
            email = googleData.email,
            name = googleData.displayName,
            firstName = googleData.givenName,
            lastName = googleData.familyName,
            picture = googleData.photoUrl.toString(),
            refreshToken = googleData.serverAuthCode
        )
    }
}
