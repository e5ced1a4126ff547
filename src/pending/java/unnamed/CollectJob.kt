package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that ignores its scope and only calls onClose.c().
 */
internal class CollectJob(private val onClose: ivk) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    onClose.c()
  }
}
