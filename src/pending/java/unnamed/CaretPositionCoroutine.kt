/*
 * Finds the caret rectangle for the start of the field's selection and hands it to rectHandler.
 * The offset is first mapped through offsetMapper and then measured in the current text layout.
 */
package unnamed

internal class CaretPositionCoroutine(
    private val rectHandler: SuspendHandler2<FloatRect>,
    private val fieldState: DraftUiState,
    private val screenState: MapScreenState,
    private val layoutHolder: TextLayoutHolder,
    private val offsetMapper: OffsetMapper
) {
    suspend fun run() {
        val renderParams = screenState.renderConfig
        val configuration = layoutHolder.layout
        val currentCursor = TextSelectionRange.start(fieldState.selection)
        val characterOffset = offsetMapper.toTransformed(currentCursor)
        // Inside the text the offset's own bounds are used; at the end, those of the preceding
        // character; on empty text, a rect 1 wide.
        val caretRect = if (characterOffset < configuration.input.text.value.length) {
            configuration.boundsAt(characterOffset)
        } else {
            if (characterOffset != 0) {
                configuration.boundsAt(characterOffset - 1)
            } else {
                // Empty text: fall back to the height of the default text size
                val defaultSize = defaultTextSize(
                    renderParams.style,
                    renderParams.density,
                    renderParams.fontResolver
                )
                // Keeps only the low 32 bits of defaultSize and uses them as the rect's height.
                val measuredHeight = (defaultSize and 4294967295L).toInt().toFloat()
                FloatRect(
                    0f,
                    0f,
                    1f,
                    measuredHeight
                )
            }
        }
        rectHandler.handle(caretRect)
    }
}
