/*
 * Dialog layout pieces built on Compose. TextCard puts the optional title and text above the
 * caller's card content on a Surface. AlertContent places the title and text boxes in a weighted
 * custom Layout measured by AlertContentMeasurePolicy, and CloseButtonBar lays out the action
 * button content with ButtonBarMeasurePolicy. The title and text boxes carry layout ids so the
 * measure policy can tell them apart, and a box is left out whenever its slot is null.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Composables that lay out the title, text and buttons of a dialog.
 */
object DialogComponents {
    /**
     * Title padding is horizontal only, while textModifier also adds 28 dp below the text.
     */
    val contentModifier = Modifier
            .padding(start = 24.dp, end = 24.dp)
    val textModifier = Modifier
            .padding(start = 24.dp, end = 24.dp, bottom = 28.dp)

    val buttonSize = 40.sp
    val smallButtonSize = 36.sp
    val largeButtonSize = 38.sp

    @Composable
    fun TextCard(
        card: @Composable () -> Unit,
        modifier: Modifier,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
        shape: Shape,
        backgroundColor: Color,
        contentColor: Color
    ) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = backgroundColor,
            contentColor = contentColor
        ) {
            // Title and text come first in the column, then the card content.
            Column {
                AlertContent(title, text)
                card()
            }
        }
    }

    @Composable
    fun AlertContent(title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?) {
        // The slots take the remaining height of the parent without being forced to fill it.
        val weight = 1f
        // Rejects a zero, negative or NaN weight; NaN fails too, because NaN > 0 is false.
        if (!(weight > 0.0)) {
            LayoutChecks.fail("invalid weight; must be greater than zero")
        }
        // Only infinity is clamped to Float.MAX_VALUE, so a weight of 1f passes through unchanged.
        val weightModifier = LayoutWeightModifier(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, false)
        // remember keeps the same policy object across recompositions, so Layout does not receive
        // a new policy each time.
        val measurePolicy = remember { AlertContentMeasurePolicy }
        Layout(
            content = {
                if (title != null) Box(
                    contentModifier.layoutId("title").then(HorizontalAlignModifier(Alignment.Start))
                ) {
                    title()
                }
                if (text != null) Box(
                    textModifier.layoutId("text").then(HorizontalAlignModifier(Alignment.Start))
                ) {
                    text()
                }
            },
            modifier = weightModifier,
            measurePolicy = measurePolicy
        )
    }

    @Composable
    fun CloseButtonBar(actionButton: @Composable () -> Unit) {
        // Created once per call site and reused across recompositions, like the policy in
        // AlertContent.
        val measurePolicy = remember { ButtonBarMeasurePolicy() }
        Layout(actionButton, Modifier, measurePolicy)
    }
}
