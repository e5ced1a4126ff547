/*
 * Waits out a snackbar's display time and then dismisses it. The base time comes from the
 * snackbar's duration, and an accessibility manager can adjust it when one is supplied.
 */
package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.platform.AccessibilityManager
import kotlinx.coroutines.delay

class AutoDismissCoroutine(
    private val dialog: SnackbarData?,
    private val timeoutPolicy: AccessibilityManager?
) {
    suspend fun awaitDismiss() {
        val d = dialog ?: return
        val duration = d.visuals.duration
        val hasAction = d.visuals.actionLabel != null

        // Indefinite becomes Long.MAX_VALUE, so the wait only ends if the coroutine is cancelled.
        val timeoutMs = when (duration) {
            SnackbarDuration.Indefinite -> Long.MAX_VALUE
            SnackbarDuration.Long -> 10000L
            SnackbarDuration.Short -> 4000L
        }

        // The flags report icons, text and, when an action label exists, controls; with no manager
        // the base time is used as is.
        val effectiveTimeout = timeoutPolicy?.calculateRecommendedTimeoutMillis(timeoutMs, true, true, hasAction) ?: timeoutMs

        delay(effectiveTimeout)
        d.dismiss()
    }
}
