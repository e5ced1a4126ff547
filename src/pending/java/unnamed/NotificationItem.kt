/*
 * Draws one notification as a row with up to two author avatars followed by the content text and a
 * formatted update date. Tapping the row calls onDismiss. Each avatar's onClick calls onAction
 * with the whole notification. Unread notifications get the theme's unread background.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.Notification

@Composable
fun NotificationItem(
    notification: Notification,
    onAction: (Notification) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Background and clickable come before padding, so both the highlight and the touch area cover
    // the padded edges.
    Column(
        modifier =
            modifier
                // Unread notifications are highlighted
                .background(if (notification.isRead) Color.Transparent else themeColors().unreadBackground)
                .clickable(onClick = onDismiss)
                .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Profile picture(s)
            when (notification.authors.size) {
                // With no authors, the row holds only the text column, and spacedBy adds no gap
                // before it.
                0 -> {}
                1 -> {
                    ShowProfileHeader(
                        author = notification.authors[0],
                        modifier = Modifier.size(48.dp),
                        onClick = { onAction(notification) },
                    )
                }
                else -> {
                    // With two or more authors, only the first two are drawn. For example, five
                    // authors show authors[0] at the top-left and authors[1] at the bottom-right
                    // as overlapping 32dp avatars. The 48dp box keeps the same footprint as a
                    // single avatar, so the text lines up across items.
                    Box(modifier = Modifier.size(48.dp)) {
                        ShowProfileHeader(
                            author = notification.authors[0],
                            modifier = Modifier.size(32.dp).align(Alignment.TopStart),
                            onClick = { onAction(notification) },
                        )
                        ShowProfileHeader(
                            author = notification.authors[1],
                            modifier = Modifier.size(32.dp).align(Alignment.BottomEnd),
                            onClick = { onAction(notification) },
                        )
                    }
                }
            }
            // weight(1f) gives the text column all the width left after the avatar and the 16dp
            // gap.
            Column(modifier = Modifier.weight(1f)) {
                // The content Text sets no style of its own, so it takes the body style and
                // primary colour provided here.
                ProvideTextStyle(resolveTextStyle(themeTypography().body).copy(color = themeColors().primaryText)) {
                    Text(notification.content)
                }
                // The date sits outside ProvideTextStyle and sets caption style and secondary
                // colour explicitly.
                Text(
                    text = formatUpdateDate(notification.updateDate),
                    color = themeColors().secondaryText,
                    style = themeTypography().caption,
                )
            }
        }
    }
}
