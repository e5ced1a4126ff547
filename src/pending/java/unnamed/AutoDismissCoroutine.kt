package unnamed

import kotlinx.coroutines.delay

class AutoDismissCoroutine(
    private val dialog: q9l?,
    private val timeoutPolicy: TimeoutPolicy?
) {
    suspend fun awaitDismiss() {
        val d = dialog ?: return
        val duration = d.duration
        val hasAction = d.b() != null

        val timeoutMs = when (duration) {
            // Indefinite waits Long.MAX_VALUE, which never ends in practice; dismiss runs only if
            // the delay completes uncancelled.
            s9l.Indefinite -> Long.MAX_VALUE
            s9l.Long -> 10000L
            s9l.Short -> 4000L
        }

        val effectiveTimeout = timeoutPolicy?.adjustTimeout(timeoutMs, hasAction) ?: timeoutMs

        delay(effectiveTimeout)
        d.dismiss()
    }
}
