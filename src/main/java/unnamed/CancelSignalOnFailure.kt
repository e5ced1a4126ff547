/*
 * Cancels the held CancellationSignal on any throwable it is handed; the cause itself is ignored.
 */
package unnamed

import android.os.CancellationSignal

internal class CancelSignalOnFailure(
    private val signal: CancellationSignal,

) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        signal.cancel()
    }

}
