/*
 * Shows an error as a centred column holding a 48 dp error-tinted icon above centred
 * error-coloured text. The lazy-list extension adds that column as a single list item with
 * vertical padding, and falls back to a string resource when no message is given. The icon is a
 * vector built once, on first use, and shared by every call.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.jalrilia.training.R

object ErrorViews {
    @Composable
    fun ErrorMessage(modifier: Modifier, message: String) {
        // The 32 dp horizontal padding is added after the caller's modifier, so it applies inside
        // whatever size or padding the caller set; the icon and text are 16 dp apart.
        Column(
            modifier = modifier.padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = ErrorOutlineIcon,
                contentDescription = "Error",
                modifier = Modifier.size(48.dp),
                tint = AppTheme.colors.error,
            )
            // The colour is passed explicitly and takes precedence over any colour in the style,
            // which is first run through withPrimaryFont.
            Text(
                text = message,
                color = AppTheme.colors.error,
                textAlign = TextAlign.Center,
                style = TextStylesKt.withPrimaryFont(AppTheme.typography.bodyMedium),
            )
        }
    }

    /**
     * Adds exactly one list item; a null message shows the player_error_playing string instead.
     */
    fun LazyListScope.ErrorMessagePreview(message: TextResource?) {
        item {
            ErrorMessage(
                modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
                message = message?.resolveComposable() ?: stringResource(R.string.player_error_playing),
            )
        }
    }

    /**
     * Built lazily on first read, so the vector is constructed once and then reused by every
     * ErrorMessage call.
     */
    private val ErrorOutlineIcon: ImageVector by lazy {
        ImageVector.Builder(
            name = "Outlined.ErrorOutline",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).path(
            fill = SolidColor(Color.Black),
        ) {
            // The first two subpaths are a 2 by 2 square spanning x 11..13, y 15..17 and a 2 by 6
            // bar spanning x 11..13, y 7..13, both inside the ring drawn below.
            moveTo(11.0f, 15.0f)
            horizontalLineToRelative(2.0f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(-2.0f)
            verticalLineToRelative(-2.0f)
            close()
            moveTo(11.0f, 7.0f)
            horizontalLineToRelative(2.0f)
            verticalLineToRelative(6.0f)
            horizontalLineToRelative(-2.0f)
            lineTo(11.0f, 7.0f)
            close()
            // An outer circle of radius about 10 around (12, 12) is followed by an inner circle of
            // radius 8 traced in the opposite direction, so the default non-zero fill leaves a
            // 2-unit ring.
            moveTo(11.99f, 2.0f)
            curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
            curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
            reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
            close()
            moveTo(12.0f, 20.0f)
            curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
            reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
            reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
            reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
            close()
        }.build()
    }
}
