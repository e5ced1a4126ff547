/*
 * Disposes whatever FilterResult the state currently holds; the coroutine scope argument is
 * ignored.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class LazyDisposeAction(
    private val lazyValue: MutableState<FilterResult>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        lazyValue.value.dispose()
    }
}
