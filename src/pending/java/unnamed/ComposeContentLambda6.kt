/*
 * A composable body that renders PositionGaugeContent with ComposeViewUtils.secureLocal provided
 * as true for that subtree.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState

class ComposeContentLambda6(
    private val state: ChartController,
    private val content: MutableState<(@Composable () -> Unit)?>
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // shouldExecute decides, given whether the low two bits of changed differ from 2. On skip,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            CompositionLocalProvider(
                ComposeViewUtils.secureLocal provides true,
            ) { PositionGaugeContent(state, content) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
