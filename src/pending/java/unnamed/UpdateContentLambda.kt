/*
 * Replays a StyledComposables.StyledText call with the captured text, layout and style arguments,
 * given a Composer. The changed value gets bit 0 set before both flag sets go through
 * ComposerUtils.updateChangedFlags; the incoming changedFlags argument is not used, and default is
 * passed through unchanged.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class UpdateContentLambda(
    val text: String,
    val modifier: UiModifier,
    val color: Long,
    val fontSize: Long,
    val fontWeight: TextWeight,
    val letterSpacing: Long,
    val textAlign: TextAlignment,
    val lineHeight: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val onChange: Function1<TextLayoutInfo, Unit>,
    val style: TextStyleSpec,
    val changed: Int,
    val changed1: Int,
    val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedChanged = ComposerUtils.updateChangedFlags(changed or 1)
        val updatedChanged1 = ComposerUtils.updateChangedFlags(changed1)
        StyledComposables.StyledText(
            text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, onChange, style, composer, updatedChanged, updatedChanged1, default
        )
    }
}
