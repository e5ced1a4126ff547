/*
 * Wraps a composable lambda so calling the instance emits it inside a Box.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

class ProvidedContent(val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        Box {
            content()
        }
    }
}
