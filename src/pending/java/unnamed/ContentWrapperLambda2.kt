/*
 * Forwards every stored argument, with the composer, to AsyncImage. changedArg and the
 * constructor's changed are not used: the first flag word is RecomposeFlags.update(1), the second
 * RecomposeFlags.update(changed1).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale

class ContentWrapperLambda2(
    val state: ProfileFieldState,
    val value: String?,
    val modifier: Modifier,
    val fieldError: ComposeStateHolder,
    val colors: Alignment2,
    val typography: ContentScale,
    val shape: (ValueEmitter) -> Unit,
    val shapes: FieldTypography,
    val content: Boolean,
    val contentScale: FieldTextStyle,
    changed: Int,
    val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        val updatedChanged = RecomposeFlags.update(1)
        val updatedChanged1 = RecomposeFlags.update(changed1)
        AsyncImage(
            state,
            value,
            modifier,
            fieldError,
            colors,
            typography,
            shape,
            shapes,
            content,
            contentScale,
            composer,
            updatedChanged,
            updatedChanged1
        )
    }
}
