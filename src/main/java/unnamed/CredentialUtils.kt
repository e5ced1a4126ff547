package unnamed

import android.os.CancellationSignal

/**
 * Ties a cancellation signal to a callback. A null signal leaves nothing to listen to.
 */
object CredentialUtils {
    fun setOnCancel(signal: CancellationSignal?, onCancel: () -> Unit) {
        signal?.setOnCancelListener { onCancel() }
    }
}
