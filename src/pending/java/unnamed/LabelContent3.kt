/*
 * Draws a centered, padded text label whose color comes from the checked, active and enabled
 * flags. It picks one of five colors from the holder and animates between colors when the flags
 * change.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign

@Composable
fun LabelContent(
    text: String,
    callbackHolder: CallbackHolder,
    isActive: Boolean,
    isChecked: Boolean,
    isEnabled: Boolean,
) {
    Box(
        modifier = Modifier.padding(LabelDimens.horizontalPadding, LabelDimens.verticalPadding),
        contentAlignment = Alignment.Center,
    ) {
        // Clears the text's semantics, so the label's text is not exposed to accessibility
        // services from this node.
        val modifier = Modifier.clearAndSetSemantics {}

        // Determine color based on state priority
        val color =
            when {
                isChecked && isEnabled -> callbackHolder.checkedColor // Checked & Enabled
                isChecked && !isEnabled -> callbackHolder.checkedDisabledColor // Checked but Disabled
                isActive && isEnabled -> callbackHolder.activeColor // Active Only
                isEnabled -> callbackHolder.enabledColor // Enabled State
                else -> callbackHolder.defaultColor // Disabled State
            }
        // A change of state fades to the new color instead of switching at once.
        val animatedColor by animateColorAsState(color, MotionKey.DefaultEffects.animationSpec())

        Text(
            text = text,
            modifier = modifier,
            color = animatedColor,
            textAlign = TextAlign.Center,
        )
    }
}
