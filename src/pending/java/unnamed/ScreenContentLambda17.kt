/*
 * Compose restart lambda that calls ScreenContent again with the captured arguments and the
 * supplied composer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ScreenContentLambda17(
    val modifier: UiModifier,
    val enabled: Boolean,
    val state: SetMaxHrState,
    val onAction: ActionHandler,
    val onDismiss: DismissHandler,
    val title: String,
    val content: @Composable () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is set on the captured changed flags before they are updated; the defaults mask is
        // passed through unchanged.
        val updatedChanged = ComposerUtils.updateChangedFlags(this.changed or 1)
        ScreenContents.ScreenContent(modifier, enabled, state, onAction, onDismiss, title, content, p1, updatedChanged, defaults)
    }
}
