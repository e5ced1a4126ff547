/*
 * Builds the remembered pull-to-refresh state for a refreshing flag and a refresh callback. The dp
 * thresholds are converted to pixels with the current density. The MarkerState2 is kept across
 * recompositions for the same coroutine scope, and a SideEffect pushes the latest refreshing flag
 * and thresholds into it after each composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

object RefreshStateFactory {
    @JvmStatic
    @Composable
    fun rememberRefreshState(refreshing: Boolean, onRefresh: () -> Unit): MarkerState2? {
        return if (80.dp <= 0.dp) {
            DeepLinkErrorLogger.fail("The refresh trigger must be greater than zero!")
            null
        } else {
            val coroutineScope = rememberCoroutineScope()
            // Holding onRefresh in updated state lets the long-lived MarkerState2 call the newest
            // lambda without being recreated.
            val currentOnRefresh = rememberUpdatedState(onRefresh)
            val f: Float
            val f2: Float
            with(LocalDensity.current) {
                // At density 2.0, for example, f is 160 px and f2 is 112 px.
                f = 80f.dp.toPx()
                f2 = 56f.dp.toPx()
            }
            val remember =
                remember(coroutineScope) { MarkerState2(coroutineScope, currentOnRefresh, f2, f) }
            SideEffect(remember(remember, refreshing, f, f2) { MapStateSync(remember, refreshing, f, f2) })
            remember
        }
    }
}
