/*
 * Draws a full-size row filled with the background color, showing a title text and a tinted
 * drawable side by side, centered both ways. Semantics are merged on the row, so accessibility
 * services announce one placeholder description instead of the children.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.jalrilia.training.R

@Composable
private fun EmptyStateContent() {
    val placeholderText = stringResource(R.string.dealers_placeholder)
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background, RectangleShape)
            .padding(vertical = 8.dp)
            .semantics(mergeDescendants = true) {
                // The string is read before the lambda because stringResource is composable and
                // can't be called inside the semantics block.
                contentDescription = placeholderText
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.no_partners_around_you),
            style = AppTheme.typography.titleLarge,
            color = AppTheme.colors.onBackground
        )
        Spacer(Modifier.width(4.dp))
        // A null description plus invisibleToUser keeps the decorative icon out of the
        // accessibility tree.
        Icon(
            painter = painterResource(R.drawable.frame),
            contentDescription = null,
            modifier = Modifier
                .size(71.dp, 24.dp)
                .semantics { invisibleToUser() },
            tint = AppTheme.colors.onBackground,
        )
    }
}
