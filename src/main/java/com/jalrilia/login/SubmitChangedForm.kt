/*
 * Saves the saved form's username and password through the repository's credential manager call,
 * but only when they differ from the current form.
 */
package com.jalrilia.login

import android.content.Context
import androidx.credentials.CredentialManager
import unnamed.ValueHolder

class SubmitChangedForm(
    private val loginModel: LoginViewModel,
    private val scope: CredentialManager,
    private val appContext: Context,
    private val formState: ValueHolder<LoginInput.InputForm>,
    private val savedFormState: ValueHolder<LoginInput.InputForm>,
) {

    suspend operator fun invoke() {
        // Data class equality compares both fields, so a change in either one triggers the save.
        if (formState.value != savedFormState.value) {
            val username = savedFormState.value.username
            val password = savedFormState.value.password
            loginModel.repository.saveCredentials(
                credentialManager = scope,
                context = appContext,
                userName = username,
                password = password,
            )
        }
    }
}
