/*
 * Draws a full-screen notification. A scrollable column shows a header image, an overlapping main
 * image, a title and a description. A panel of action buttons is laid over the bottom of that
 * column. Colours come from strings in the notification data, parsed with
 * android.graphics.Color.parseColor, and each falls back to a default when absent. Missing texts
 * and images also fall back, and button clicks are only forwarded to the three callbacks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun ConversationBubble(notification: Notification2,
        onIconClick: () -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit) {
    // BottomCenter alignment pins the second column, the button panel, over the bottom of the
    // scrolling content.
    Box(modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter) {
        Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(notification.data()?.backgroundColor()
                        ?.let { Color(android.graphics.Color.parseColor(it)) } ?: DefaultBackground),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Both images share this box. The second, pushed down 140dp and 200dp tall, spans
            // 140–340dp, so it overlaps the 300dp header by 160dp and extends 40dp below it.
            Box(modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopCenter) {
                Box(modifier = Modifier
                        .background(notification.data()?.headerBackgroundColor()
                                ?.let { Color(android.graphics.Color.parseColor(it)) } ?: HeaderBackground)
                        .height(300.dp)
                        .fillMaxWidth()) {
                    AsyncImage(model = notification.data()?.headerImageUrl(),
                        contentDescription = stringResource(2132017853),
                        modifier = Modifier.height(300.dp).fillMaxWidth(),
                        contentScale = ContentScale.Crop)
                }
                // When the info model is present, it takes precedence over the image URL in the
                // data.
                AsyncImage(model = notification.info()?.model ?: notification.data()?.imageUrl(),
                    contentDescription = stringResource(2132017853),
                    modifier = Modifier.padding(top = 140.dp).size(200.dp),
                    contentScale = ContentScale.Crop)
            }
            // A missing title shows as empty text, and long titles are cut to two lines.
            Text(text = notification.data()?.title() ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = notification.data()?.titleColor()
                        ?.let { Color(android.graphics.Color.parseColor(it)) } ?: DefaultTextColor,
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.displaySmall)
            Text(text = notification.data()?.description() ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = notification.data()?.descriptionColor()
                        ?.let { Color(android.graphics.Color.parseColor(it)) } ?: DefaultTextColor,
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium)
            // Padding of 80dp on every side makes this spacer at least 160dp tall. That leaves
            // room to scroll the description above the overlaid button panel.
            Spacer(Modifier.padding(80.dp))
        }
        // Drawn after the scrolling column, so it sits on top. Its background uses the same colour
        // as the column, clipped to rounded corners.
        Column(modifier = Modifier
                .fillMaxWidth()
                .background(notification.data()?.backgroundColor()
                        ?.let { Color(android.graphics.Color.parseColor(it)) } ?: DefaultBackground,
                    RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top) {
                // The icon button appears only when the flag is exactly true, so null data or a
                // null flag hides it.
                if (notification.data()?.showIconButton() == true) {
                    IconActionButton(text = null, icon = 2131232112, onClick = { onIconClick() })
                }
                // The primary text is passed as is, even when null. The secondary text below falls
                // back to a string resource instead.
                PrimaryButton(Modifier.fillMaxWidth(), notification.data()?.primaryButtonText(),
                    onClick = { onPrimaryClick() })
            }
            SecondaryButton(text = notification.data()?.secondaryButtonText() ?: stringResource(2132018361),
                onClick = { onSecondaryClick() })
        }
    }
}
