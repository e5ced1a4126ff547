package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ComposeStyleCache {
    val defaultStyle = LayoutCache(
        horizontal = ArrangementSpec.Default,
        vertical = AlignmentSet.AlignmentCompanion.Default,
    )

    /**
     * The default pair returns the shared defaultStyle without allocating. Other pairs are
     * remembered, keyed on both, so a new LayoutCache is built only when either one changes.
     */
    @Composable
    fun rememberStyle(
        arrangement: ArrangementSpec.ArrangementCenter,
        alignment: AlignmentSet.AlignmentSpec,
    ) = if (arrangement == ArrangementSpec.Default && alignment == AlignmentSet.AlignmentCompanion.Default)
        defaultStyle
    else remember(arrangement, alignment) {
        LayoutCache(
            horizontal = arrangement,
            vertical = alignment,
        )
    }
}
