/*
 * Composable callable that emits count boxes in order, each padded by the same PaddingValues and
 * filled by content invoked with its zero-based index; a count of zero or less emits nothing.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public class ContentSlotLambda7(val count: Int, val state: PaddingValues, val content: ComposableContent4) {
    @Composable
    operator fun invoke() {
        for (index in 0..<count) {
            Box(
                modifier = Modifier.padding(state),
            ) {
                content(index)
            }
        }
    }
}
