/*
 * Records a failure as the ranking list's error state and keeps every other field of rankState
 * unchanged.
 */
package unnamed

import com.jalrilia.AsyncState

class CatchErrorHandler(private val holder: RankingViewModel) {

    suspend fun handle(error: Throwable) {
        holder.rankState.value = holder.rankState.value.copy (
            rankList = AsyncState.ErrorState(error)
        )
    }
}
