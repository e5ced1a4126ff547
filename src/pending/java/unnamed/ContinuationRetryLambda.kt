package unnamed

import kotlinx.coroutines.CoroutineScope

class ContinuationRetryLambda(private val transitionState: BottomSheetController) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the bottom sheet's hide() returns.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        transitionState.hide()
    }
}
