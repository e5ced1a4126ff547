/*
 * Pairs transformed annotated text with the offset mapping between original and transformed
 * positions.
 */
package unnamed

data class TransformedText(
     val text: androidx.compose.ui.text.AnnotatedString,
     val offsetMapping: androidx.compose.ui.text.input.OffsetMapping
)
