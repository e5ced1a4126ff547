/*
 * Wraps text and content as a composable function value that draws them through
 * DatePatternFormatter.StyleSlot.
 */
package unnamed

internal class ThemedContentLambda2(
    changed: Int,
    private val text: String,
    private val content: Function2<androidx.compose.runtime.a, Int, Unit>
) : Function2<androidx.compose.runtime.a, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        // Both changed values are ignored, and 1 is always passed.
        DatePatternFormatter.StyleSlot(text, content, composer, 1)
    }
}
