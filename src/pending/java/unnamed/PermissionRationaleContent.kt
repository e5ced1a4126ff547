/*
 * Draws a location-permission explanation inside a box. A text button at the top right and the
 * tappable strip around it both call onOpenSettings. A centered, scrollable column holds an image,
 * an uppercase title and two explanation paragraphs, and a full-width button at the bottom calls
 * onDismiss. All three are siblings in the caller's BoxScope, so they overlap and each one places
 * itself through its own modifiers.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalrilia.R

@Composable
fun BoxScope.PermissionRationaleContent(onOpenSettings: () -> Unit, onDismiss: () -> Unit) {
    // The whole 100dp-high strip is clickable, not just the button, so a tap anywhere along the
    // top opens settings.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 24.dp)
            .height(100.dp)
            .clickable { onOpenSettings() },
        horizontalArrangement = Arrangement.End
    ) {
        AppTextButton(
            text = stringResource(2132017892),
            onClick = { onOpenSettings() }
        )
    }
    // The 80dp bottom padding keeps scrolled content clear of the bottom-aligned button, which
    // sits 33dp above the edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 33.dp, end = 16.dp, bottom = 80.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center
    ) {
        DrawableImage(2131232241, null, Modifier.fillMaxWidth().height(160.dp))
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.location_permissions_need).uppercase(),
            color = MaterialTheme.colorScheme.primary,
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(Modifier.height(32.dp))
        PermissionExplanation(R.string.location_permissions_explanation)
        Spacer(Modifier.height(16.dp))
        PermissionExplanation(2132019817)
        Spacer(Modifier.height(16.dp))
    }
    // Aligned to the bottom center of the box, so it stays in place while the column above it
    // scrolls.
    AppButton(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 33.dp)
            .align(Alignment.BottomCenter)
            .fillMaxWidth(),
        text = stringResource(2132018351),
        onClick = onDismiss
    )
}
