package com.jalrilia.login

import android.content.Context
import unnamed.CredentialManagerBridge
import unnamed.StateSource

class SubmitChangedForm(
    private val loginModel: LoginViewModel,
    private val scope: CredentialManagerBridge,
    private val appContext: Context,
    private val formState: StateSource<LoginInput.InputForm>,
    private val savedFormState: StateSource<LoginInput.InputForm>,
) {

    suspend operator fun invoke() {
        // Saves only when the current form differs from the saved one by data-class equality, and
        // stores the saved form's values.
        if (formState.value != savedFormState.value) {
            val username = savedFormState.value.username
            val password = savedFormState.value.password
            loginModel.credentialHelper.saveCredentials(
                credentialManagerBridge = scope,
                context = appContext,
                userName = username,
                password = password,
            )
        }
    }
}
