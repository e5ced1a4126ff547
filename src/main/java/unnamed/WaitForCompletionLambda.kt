/*
 * Suspending function object whose invocation hides the given sheet state, suspending until
 * SheetState.hide finishes or is cancelled.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

class WaitForCompletionLambda(private val transitionState: SheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        transitionState.hide()
    }
}
