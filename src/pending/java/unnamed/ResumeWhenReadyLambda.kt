package unnamed

import androidx.compose.runtime.MutableIntState

/**
 * When the player reports loading, calls PagerScrolling.scrollBy with minus the pager's current
 * page, e.g. -3 on page 3.
 */
class ResumeWhenReadyLambda(private val player: MeasurementState, private val playerState: PagerStateImpl) {
    suspend operator fun invoke() {
        if (player.getIsLoading()) PagerScrolling.scrollBy(playerState, 0 - (playerState.currentPage as MutableIntState).intValue)
    }
}
