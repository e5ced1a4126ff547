/*
 * Reports the caret rectangle of a focused text field to the platform input. It maps the upper
 * bound of the selection through offsetMapping and picks a character box for it. It then converts
 * the box's top-left corner to root coordinates and sends the rectangle only if this target holds
 * the active session.
 */
package unnamed

import kotlin.jvm.JvmStatic

object SelectionDrawer {
    @JvmStatic
    fun reportCursorRect(
        noteUiState: DropdownUiState,
        textFieldScrollerPosition: SelectionMetrics,
        textLayoutResult: LayoutResult,
        layoutCoordinates: NodeCoordinates,
        state: TextInputTarget,
        hasFocus: Boolean,
        offsetMapping: Reporter
    ) {
        if (hasFocus) {
            val offset = offsetMapping.mapOffset(TextSelectionRange.upperBound(noteUiState.selection))
            val sampleText = SelectionMath.sampleText
            // Inside the text, the box of the character at the offset is used; at the end, the
            // previous character's box is used, e.g. text "abc" with offset 3 uses index 2. Empty
            // text gives a 1-wide box at the origin, with its height taken from the low 32 bits of
            // defaultSize read as an integer.
            val charBoundingBox: HitPosition = if (offset < textLayoutResult.input.text.value.length) {
                textLayoutResult.charBoundingBox(offset)
            } else if (offset != 0) {
                textLayoutResult.charBoundingBox(offset - 1)
            } else {
                val size = SelectionMath.defaultSize(
                    textFieldScrollerPosition.style,
                    textFieldScrollerPosition.density,
                    textFieldScrollerPosition.fontResolver
                )
                HitPosition(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
            }
            val top = charBoundingBox.top
            val left = charBoundingBox.left
            // Offsets and sizes are packed as two floats in one Long (x or width high, y or height low).
            val rootOffset = layoutCoordinates.toRootOffset(
                (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
            )
            val x = Float.fromBits((rootOffset shr 32).toInt())
            val y = Float.fromBits((rootOffset and 0xffffffffL).toInt())
            // Repacks the root offset with x in the high half and y in the low half, as
            // fromOffsetAndSize expects.
            val packedOffset = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
            val width = charBoundingBox.right - left
            val height = charBoundingBox.bottom - top
            val rect = RectFactory.fromOffsetAndSize(
                packedOffset,
                (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            )
            // Only the target that is the owner's current active session may update the focused
            // rect.
            if (state.owner.activeSession.get() == state) {
                state.platformInput.setFocusedRect(rect)
            }
        }
    }
}
