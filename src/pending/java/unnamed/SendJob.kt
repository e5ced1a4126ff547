/*
 * Coroutine body that ignores its scope and sets accountSource's welcomeState to a LoadingState
 * with isEnabled false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SendJob(private val store: CreateAccountViewModel2) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    store.accountSource.transform { it.copy(welcomeState = LoadingState(isEnabled = false)) }
  }
}
