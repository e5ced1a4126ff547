/*
 * Shows a long snackbar error when the provider result is an error state and a message resource id
 * is held; any other result, or a null id, does nothing.
 */
package com.jalrilia.login

import com.jalrilia.AsyncState
import androidx.compose.material3.SnackbarDuration
import unnamed.ValueHolder
import unnamed.errorRes

class ProviderStatusUpdate(
    private val providerResult: AsyncState<AuthenticationProvider>,
    private val loginModel: LoginViewModel,
    private val providerSource: ValueHolder<Int?>,
) {

    operator fun invoke() {
        if (providerResult is AsyncState.ErrorState) {
            providerSource.value?.let { errorMessage ->
                errorRes(
                        messageRes = errorMessage,
                        type = SnackbarDuration.Long,
                    )
                    .run { loginModel.launchAction(this) }
            }
        }
    }
}
