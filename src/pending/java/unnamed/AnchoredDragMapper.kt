package unnamed

import kotlin.jvm.internal.Ref

/**
 * Builds the sheet anchors for a measured size and picks the target value
 * from the current state of [dragState].
 */
class AnchoredDragMapper(
    private val anchorOffset: Float,
    private val dragState: SheetRevealState,
    private val revealedOffset: Ref.FloatRef,
) : (SheetAnchorInfo, ConstraintUtils) -> Pair<SheetAnchors, VisibilityMode> {
    override fun invoke(
        info: SheetAnchorInfo,
        constraints: ConstraintUtils,
    ): Pair<SheetAnchors, VisibilityMode> {
        val sheetHeight = info.packed.toInt().toFloat() // height of the sheet when measured
        val concealedOffset = sheetHeight - anchorOffset

        val newAnchors = SheetAnchorBuilder().apply {
            // An empty sheet, or one exactly anchorOffset tall, gets only a Concealed anchor at
            // sheetHeight minus anchorOffset: height 0 with offset 40 gives -40.
            if (sheetHeight == 0f || sheetHeight == anchorOffset) {
                val anchor = concealedOffset
                put(VisibilityMode.Concealed, anchor)
            } else {
                put(VisibilityMode.Concealed, anchorOffset)
                // revealedOffset is read at call time, so changes to the ref apply on the next
                // invocation.
                put(VisibilityMode.Revealed, revealedOffset.element)
            }
        }.values
        val sheetAnchors = SheetAnchors(newAnchors)

        // Maps the current state onto the new anchors so the result always names an anchor that
        // exists.
        val visibility: VisibilityMode = when (dragState.anchoredState.stateHolder.value) {
            VisibilityMode.Concealed -> VisibilityMode.Concealed
            // Falls back to Concealed when no Revealed anchor was added
            VisibilityMode.Revealed -> if (newAnchors.containsKey(VisibilityMode.Revealed)) {
                VisibilityMode.Revealed
            } else {
                VisibilityMode.Concealed
            }
        }
        return Pair(sheetAnchors, visibility)
    }
}
