package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController

/**
 * Runnable that picks its job by kind, casting first and second to the types that kind implies.
 * Kind 0 gives a LazyStore to a DeferredProvider once and notifies its listener. Any other kind
 * passes a CreateCredentialException to onError on the controller's f.
 */
class DispatchRunnable4(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val provider = first as DeferredProvider
                val value = second as LazyStore
                if (provider.value === DeferredProvider.UNSET) {
                    // The pending listener is read and cleared, and the value is set, under the
                    // provider's lock. The listener is then called outside it.
                    val listener = synchronized(provider) {
                        val pending = provider.listener
                        provider.listener = null
                        provider.value = value
                        pending
                    }
                    // Throws NullPointerException if no listener was registered before the value
                    // arrived.
                    listener!!.onChanged(value)
                } else {
                    // A second provide finds the value already set and ends here.
                    throwIllegalStateException("provide() can be called only once.")
                }
            }
            else -> {
                val publicKeyCredential = first as
                        CredentialProviderCreatePublicKeyCredentialController
                val createCredentialException = second as CreateCredentialException
                publicKeyCredential.f.onError(createCredentialException)
            }
        }
    }
}
