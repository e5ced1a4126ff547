/*
 * A suspend action that ignores its scope and sets the given Compose state flag to false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ResetLoadingFlagAction(private val flag: MutableState<Boolean>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flag.value = false
    }

}
