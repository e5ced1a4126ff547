/*
 * Pushes valueFlow to target at index: refreshFirst gets the flag read through FollowTabContent,
 * then applyState gets the current value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PlaybackFlagSyncLambda(
    val target: PageLoader,
    val index: Int,
    val valueFlow: ValueHolder<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flag = FollowTabContent.readFlag(valueFlow)
        target.refreshFirst(index, flag, false)
        target.applyState(index, valueFlow.value, false)
    }
}
