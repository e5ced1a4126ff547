/*
 * Coroutine body that builds a cold flow from the like's ids and type, the item's repository, the
 * current isLiked value and the count hint. It collects that flow to completion behind an error
 * handler that receives isLiked, count and item.
 */
package unnamed

import com.jalrilia.like.LikeState

class ToggleLikeCoroutine(val item: ItemState, val like: LikeState, val isLiked: ValueHolder<Boolean>, val count: ValueHolder<Int>) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val contentId = like.contentId
        val contentType = like.contentType
        val secondaryContentId = like.secondaryContentId
        val repo = item.videoLikeRepository
        val countHint = item.countHint

        // Read once here, so later changes to isLiked don't affect this run.
        val liked = isLiked.value

        val fetch = MechanismLambda(contentType, repo, contentId, liked, countHint, secondaryContentId, null)
        val likeFlow = ColdFlow(fetch)

        val onError = ErrorCollectorLambda(isLiked, count, item, null)
        val catchingFlow = CatchingFlow(likeFlow, onError)
        collectAll(catchingFlow)
    }
}
