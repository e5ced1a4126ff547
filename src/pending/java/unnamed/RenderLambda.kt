/*
 * Re-invokes ComposerUtils.render with the captured arguments and the given composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class RenderLambda(
    private val modifier: BarcodeDecoder,
    private val contentDescription: Int,
    private val label: Modifier,
    private val decorative: Function1<Int, Int>,
    private val source: Long,
    private val colorFilter: Long,
    private val painter: Float,
    private val color: Float,
    private val action: Float,
    private val token: TimelineFactory,
    private val focusSelector: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // Sets bit 0 of the captured focusSelector before passing it to updateChangedFlags, so 4
        // becomes 5. The result goes to render as its flags.
        val i2 = ComposerUtils.updateChangedFlags(this.focusSelector or 1)
        ComposerUtils.render(
            modifier,
            contentDescription,
            label,
            decorative,
            source,
            colorFilter,
            painter,
            color,
            action,
            token,
            composer,
            i2
        )
    }
}
