package com.jalrilia.trainingapps.helper.onboarding.connection

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.jalrilia.login.AuthenticationProvider

/**
 * A sign-in provider's connection as the login screen drives it: [connect] starts the provider's
 * sign-in (through the screen's activity-result launcher, or a browser), and the result comes back
 * either as an activity result or as a deep link that reopened the activity ([handleRedirect]).
 */
interface ConnectionManager {
    fun connect(launcher: ActivityResultLauncher<Intent>)

    fun onActivityResult(provider: AuthenticationProvider?, result: ActivityResult)

    fun handleRedirect(url: String?)
}
