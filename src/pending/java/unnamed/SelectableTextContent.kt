/*
 * Shows a short text that can expand to a full message. Only when the two strings differ does a
 * click flip the shared isExpanded state and a link type reach the text builder; the shown string
 * follows isExpanded, and animateContentSize animates the size change between the two.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun SelectableTextContent(text: String, message: String, isExpanded: MutableState<Boolean>) {
    var modifier: Modifier = Modifier
    val fillModifier: Modifier = Modifier.fillMaxWidth(1.0f)
    if (text != message) {
        // Keyed on isExpanded, so the same click lambda is reused across recompositions while that
        // state object stays the same.
        val toggle: () -> Unit = remember(isExpanded) {
            { isExpanded.value = !isExpanded.value }
        }
        modifier = modifier.clickable(onClick = toggle)
    }
    val string: String = if (isExpanded.value) {
        message
    } else {
        text
    }
    val linkType: LinkType?
    if (message != text) {
        linkType = if (isExpanded.value) LinkType.Expanded else LinkType.Collapsed
    } else {
        linkType = null
    }
    Text(
        TextBuilders.buildLinkedText(string, linkType, !isExpanded.value),
        fillModifier.then(modifier).animateContentSize(),
        color = AppTheme.colors.onSurface,
        style = AppTheme.typography.bodyMedium
    )
}
