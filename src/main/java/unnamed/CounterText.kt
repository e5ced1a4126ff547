/*
 * Composable that draws a count one character at a time, sliding each character vertically, plus a
 * formatter that shortens counts of a thousand or more to a K suffix. The last count is kept in
 * remembered state and updated only after composition, so the new count can be compared with the
 * old one to choose the slide direction.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.text.DecimalFormat

@Composable
fun CountText(
    count: Int,
    modifier: Modifier = Modifier,
    color: Long,
    style: TextStyle
) {
    // Count shown by the previous composition
    val state = remember {
        // Seeded with the first count, so the first composition sees no change.
        mutableIntStateOf(count)
    }
    SideEffect {
        // This runs after a successful composition, so this composition still reads the old count.
        state.intValue = count
    }
    val current = formatCount(count = count)

    Row(modifier = modifier) {
        val previous = formatCount(count = state.intValue)
        current.forEachIndexed { index, c ->
            val previousChar = previous.getOrNull(index)
            val shown = if (previousChar == null || previousChar != c) current[index] else previous[index]
            AnimatedContent(
                targetState = shown,
                transitionSpec = {
                    if (count > state.intValue) {
                        // When the count rises, the new character enters from below and the old
                        // one leaves upward.
                        slideInVertically { it } togetherWith slideOutVertically { -it }
                    } else {
                        slideInVertically { -it } togetherWith slideOutVertically { it }
                    }
                }
            ) { digit ->
                Text(
                    text = digit.toString(),
                    style = style,
                    color = Color(color)
                )
            }
        }
    }
}

fun formatCount(count: Int): String {
    return if (count >= 1000) {
        // For example, 1500 gives 1.5 and prints as "1.5K", and 1000 prints as "1K" because the
        // optional fraction digit is dropped.
        val thousands = count / 1000.0
        "${DecimalFormat("#,###,##0.#").format(thousands)}K"
    } else {
        count.toString()
    }
}
