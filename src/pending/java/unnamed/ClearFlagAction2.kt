package unnamed

import androidx.compose.runtime.MutableState

class ClearFlagAction2(
    private val source: ivk,
    private val flag: MutableState<Boolean>
) {
    suspend fun run() {
        // The flag is cleared only after c() returns without throwing.
        source.c()
        flag.value = false
    }
}
