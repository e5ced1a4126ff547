/*
 * Composable function object that captures a modifier, title, style, colors and action and passes
 * them unchanged to the registry's renderDestination each time it is invoked.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentRecomposeLambda4(
	private val renderer: NavDestinationRegistry,
	private val modifier: Modifier,
	private val title: String,
	private val style: Titled,
	private val colors: ModifierHolder,
	private val onAction: NavAction
) {
	@Composable
	operator fun invoke() {
		renderer.renderDestination(modifier, title, style, colors, onAction)
	}
}
