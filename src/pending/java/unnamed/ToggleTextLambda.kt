/*
 * Returns composable content that draws full-width body text. Unselected text is all caps, and the
 * Selected style applies only when selected and text differs from otherText, so equal texts stay
 * plain.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun ToggleTextLambda(
    text: String,
    otherText: String,
    selected: Boolean,
): @Composable () -> Unit = {
    TextComposable.Text(
        text = TextBuilders.styledText(
            text = text,
            style = if (selected && text != otherText) UIComponentStyle.Selected else null,
            allCaps = !selected,
        ),
        modifier = Modifier.fillMaxWidth(1.0f),
        style = AppTheme.typography.bodyMedium,
        textColor = AppTheme.colors.onBackground,
    )
}
