/*
 * Stores an enabled flag and a suspend block that takes a flow of back events; calling the
 * instance from a composable hands both to BackHandlerEffect.
 */
package unnamed

import androidx.activity.BackEventCompat

import androidx.compose.runtime.Composable

private class ContentLambda33(
    private val isEnabled: Boolean,
    private val content: suspend (Flow4<BackEventCompat>) -> Unit,
    private val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        // Passes isEnabled and content unchanged to BackHandlerEffect.
        BackHandlerEffect(isEnabled, content)
    }
}
