/*
 * Suspend lambda that calls IconSource.k with the scheduler and delay, but only when delay is zero
 * or more.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedRetryLambda(
  private val delay: Int,
  private val scheduler: IconSource
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    if (delay > -1) IconSource.k(scheduler, delay)
  }
}
