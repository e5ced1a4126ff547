/*
 * Runs one of two deferred actions chosen by kind, casting target and payload to the types that
 * action needs.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import io.fenteno.internal.presentation.models.Stack
import io.fenteno.views.presentation.containers.VStackView

internal class DispatchRunnable6(private val kind: Int, private val target: Any?, private val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 reports a credential-creation failure: the Throwable's message is wrapped in
            // CreateCredentialUnknownException and passed to the controller's callback.
            0 -> {
                val clientRequestId = target as CredentialProviderCreatePublicKeyCredentialController
                val creationResult = payload as Throwable
                // A null f fails the same way as reading an unset lateinit property.
                val callback = clientRequestId.f
                    ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                callback.onError(CreateCredentialUnknownException(creationResult.message))
                return
            }

            else -> {
                // Every kind other than 0, not only 1, lands here with the view and its Stack.
                VStackView.e(target as VStackView, payload as Stack)
                return
            }
        }
    }
}
