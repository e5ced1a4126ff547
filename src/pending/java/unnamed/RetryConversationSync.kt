/*
 * Polls a conversation from a WaitTimeBannerViewModel: unless canSync is false, it loops calling
 * updateFromResponse with the current conversation id, stopping when the coroutine is no longer
 * active or the id is null.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.isActive

// Syncs the conversation, then keeps retrying after a random delay bounded by an exponential backoff.
class RetryConversationSync(
  private val viewModel: WaitTimeBannerViewModel,
) {
  suspend fun run() {
    if (!viewModel.canSync()) return
    while (true) {
      if (!coroutineContext.isActive) return
      val conversationId = viewModel.conversationId
      if (conversationId == null) {
        CoroutineErrors.fail("Conversation ID is null")
        return
      }
      viewModel.updateFromResponse(conversationId)
      val tracker = viewModel.tracker
      // The bound is min(maxDelay, 2^(pendingCount+1) × baseDelay); pendingCount 2 with baseDelay
      // 100 gives 800.
      val delay =
        Random.nextLong(
          0L,
          minOf(tracker.maxDelay, (Math.pow(2.0, (viewModel.pendingCount + 1).toDouble()) * tracker.baseDelay).toLong()),
        )
      DelayHelper.delay(delay)
    }
  }
}
