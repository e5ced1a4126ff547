/*
 * Wraps a composable lambda so that invoking the object draws that content inside a plain Box with
 * an unmodified Modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableContentWrapper6(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(){
        Box(
            modifier = Modifier
        ) {
            content()
        }
    }
}
