/*
 * Restart callback that calls CommentRowLayout again with the state, modifier and measuring
 * content captured when it was built.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult

internal class ComposeContentLambda13(
    private val state: SubcomposeState,
    private val modifier: Modifier,
    private val content: (AnimationScope2, ConstraintUtils) -> MeasureResult,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    // Re-runs the layout on recomposition with the forced bit set
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags argument is unused. The flags come from the captured changed value
        // with its lowest bit set, passed through updateChangedFlags before the call.
        CommentRowLayout(
            this.state,
            this.modifier,
            this.content,
            composer,
            updateChangedFlags(this.changed or 1)
        )
    }
}
