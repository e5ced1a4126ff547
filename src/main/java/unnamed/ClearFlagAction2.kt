@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

class ClearFlagAction2(
    private val source: SheetState,
    private val flag: MutableState<Boolean>
) {
    suspend fun run() {
        // The flag is cleared only after hide() returns without throwing.
        source.hide()
        flag.value = false
    }
}
