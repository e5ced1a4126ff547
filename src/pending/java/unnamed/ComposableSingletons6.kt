/*
 * Holds one shared composable lambda that draws SendLinkScreen in a box for a CommunityViewModel.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletons6 {
    val contentLambda: @Composable BoxScope.(CommunityViewModel) -> Unit =
        {
            SendLinkScreen(it)
        }
}
