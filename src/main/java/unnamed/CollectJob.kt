@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that ignores its scope and only calls onClose.hide().
 */
internal class CollectJob(private val onClose: SheetState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    onClose.hide()
  }
}
