/*
 * Reports to the controller's callback, as an unknown create-credential error, that the
 * password-save selector UI could not be launched.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

internal class CreatePasswordFailureRunnable(
    private val controller: CredentialProviderCreatePasswordController
) : Runnable {
    override fun run() {
        // Throws if the controller has no callback yet, so this must run after the callback is
        // set.
        val callback = controller.e
            ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
        callback.onError(
            CreateCredentialUnknownException(
                "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
            )
        )
    }
}
