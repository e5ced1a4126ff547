/*
 * Function object that forwards a cancellation signal and its callback to
 * CredentialUtils.setOnCancel.
 */
package unnamed

import android.os.CancellationSignal

object CancellationBinder : (CancellationSignal?, () -> Unit) -> Unit {
    override fun invoke(signal: CancellationSignal?, function: () -> Unit) {
        CredentialUtils.setOnCancel(signal, function)
    }
}
