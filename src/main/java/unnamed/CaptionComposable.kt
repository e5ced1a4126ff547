/*
 * Draws a full-width card at least 68dp tall with an 8dp rounded background, holding a title above
 * a body text. Both texts shrink step by step to fit, never growing past their LocalTypography
 * sizes. The title takes the theme's onBackground color and the body takes DefaultColorProvider.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.unit.dp

/**
 * backgroundColor defaults to the background of the MaterialTheme in effect at the call site.
 */
@Composable
@JvmName("caption")
internal fun caption(
    modifier: Modifier,
    text: String,
    title: String,
    backgroundColor: Color = MaterialTheme.colorScheme.background
) {
    // Background comes before padding so the rounded fill also covers the 12dp inset. Content
    // shorter than the 68dp minimum is centered vertically.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 68.dp)
            .background(
                color = backgroundColor,
                RoundedCornerShape(8.dp)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        // Read in composable scope so the remembered ColorProducer below is rebuilt only when this
        // theme color changes.
        val titleColor = MaterialTheme.colorScheme.onBackground

        Box(
            contentAlignment = Alignment.TopStart
        ) {

            // The Box's align modifier overrides its TopStart contentAlignment. Step-based auto
            // size starts at headlineMedium's font size and steps down until the title fits.
            BasicText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomCenter),
                style = LocalTypography.current.headlineMedium,
                color = remember(titleColor) { ColorProducer { titleColor } },
                autoSize = TextAutoSize.StepBased(maxFontSize = LocalTypography.current.headlineMedium.fontSize)
            )
        }

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // remember with no keys keeps one producer object for this composition, and the color
            // is read from ColorScheme3 each time it is invoked.
            BasicText(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.TopCenter),
                style = LocalTypography.current.bodyMedium,
                color = remember { DefaultColorProvider },
                autoSize = TextAutoSize.StepBased(maxFontSize = LocalTypography.current.bodyMedium.fontSize)
            )

        }
    }
}
