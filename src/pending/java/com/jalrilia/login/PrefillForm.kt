package com.jalrilia.login

import android.content.Context
import unnamed.ApplicationSettings
import unnamed.CredentialManagerBridge
import unnamed.Delays

class PrefillForm(
    private val settings: ApplicationSettings,
    private val loginModel: LoginViewModel,
    private val scope: CredentialManagerBridge,
    private val appContext: Context,
) {

    suspend operator fun invoke() {
        // Prefill is skipped entirely when Google Play services are unavailable.
        if (!settings.googlePlayServicesAvailable) {
            return
        }
        // Waits 500 ms, then skips prefill if isAdvertisementRetrieved is already set.
        Delays.delay(500L)
        if (loginModel.userState.stateFlow.value.isAdvertisementRetrieved) {
            return
        }
        val credentials = loginModel.prefill(
            scope = scope,
            appContext = appContext,
        )
        // Null credentials leave the form unchanged and start no login.
        if (credentials != null) {
            val form = LoginInput.InputForm(
                username = credentials.username,
                password = credentials.password,
            )
            // Replace the current form value, retrying until the swap succeeds.
            val formFlow = loginModel.inputFormFlow
            // current is read only as the expected value; the new form does not depend on it.
            do {
                val current = formFlow.value
            } while (!formFlow.compareAndSet(current, form))
            loginModel.emitUIControllerEvent(
                LoginInput.InputForm(
                    username = credentials.username,
                    password = credentials.password,
                ),
            )
            // Prefilled credentials are submitted straight away with the JALRILIA provider.
            loginModel.login(
                provider = AuthenticationProvider.JALRILIA,
                providerData = LoginInput.InputForm(
                    username = credentials.username,
                    password = credentials.password,
                ),
            )
        }
    }
}
