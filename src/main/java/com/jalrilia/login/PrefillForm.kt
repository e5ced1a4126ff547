/*
 * Fills the login form from a stored credential and logs in with it at once. It exits early when
 * Google Play services are missing or the store state's isAdvertisementRetrieved flag is set.
 * Otherwise a fetched credential is written to both the form and provider state flows before login
 * is called, and a null credential ends the run.
 */
package com.jalrilia.login

import android.content.Context
import androidx.credentials.CredentialManager
import unnamed.ApplicationState
import kotlinx.coroutines.delay

class PrefillForm(
    private val settings: ApplicationState,
    private val loginModel: LoginViewModel,
    private val scope: CredentialManager,
    private val appContext: Context,
) {

    suspend operator fun invoke() {
        if (!settings.googlePlayServicesAvailable) {
            return
        }
        // The store flag below is read only after this half-second pause.
        delay(500L)
        if ((loginModel.store.stateFlow.value as ApplicationState).isAdvertisementRetrieved) {
            return
        }
        val credentials = loginModel.fetchCredential(
            credentialManager = scope,
            context = appContext,
        )
        // No saved credential means no form change and no login.
        if (credentials != null) {
            val form = LoginInput.InputForm(
                username = credentials.id,
                password = credentials.password,
            )
            // Replace the current form value, retrying until the swap succeeds.
            val formFlow = loginModel._formStateFlow
            do {
                val current = formFlow.value
            } while (!formFlow.compareAndSet(current, form))
            loginModel._providerStateFlow.value =
                LoginInput.InputForm(
                    username = credentials.id,
                    password = credentials.password,
                )
            // Prefilled credentials are submitted straight away with the JALRILIA provider.
            loginModel.login(
                type = AuthenticationProvider.JALRILIA,
                data = LoginInput.InputForm(
                    username = credentials.id,
                    password = credentials.password,
                ),
            )
        }
    }
}
