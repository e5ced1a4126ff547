/*
 * Adapts an error callback into a no-argument function that reads the holder's exception only when
 * invoked.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import kotlin.jvm.internal.Ref

internal fun credentialErrorCallback(
    callback: (CreateCredentialException) -> Unit,
    exception: Ref.ObjectRef<CreateCredentialException>,
): () -> Unit = {
    callback(exception.element)
}
