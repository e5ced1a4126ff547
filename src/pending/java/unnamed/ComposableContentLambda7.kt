/*
 * Renders a navigation entry by casting its destination to ComposableNavigator.Destination and
 * calling its content.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
private fun ComposableContentLambda(
    entry: NavEntryArgs,
    modifier: LayoutScope?,
) {
    val content = entry.destination as ComposableNavigator.Destination
    content.content(modifier, entry)
}
