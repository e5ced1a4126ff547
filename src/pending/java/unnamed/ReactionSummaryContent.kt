/*
 * Draws a header with a full-width cropped background image and, on top of it, a label at the
 * start and a circled icon at the end. A badge sits on the icon's top-end corner. A count of zero
 * or more appears as a number in the badge, and a negative count shows a small progress spinner in
 * its place. The label and icon come from the resource ids that are passed in. The count only
 * chooses the badge content and its fill colour.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ReactionSummaryContent(
    titleResId: Int,
    @StringRes labelResId: Int,
    count: Int,
    @DrawableRes iconResId: Int
) {
    // Box children stack in order, so the image is drawn first and the row sits over it.
    Box {
        ResourceImage(
            titleResId,
            stringResource(2132017853),
            Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        // SpaceBetween pushes the label to the start edge and the icon group to the end edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(labelResId),
                modifier = Modifier.padding(start = 16.dp),
                color = BaseColors.Accent,
                style = LocalTextStyles.current.sectionTitle
            )

            // TopEnd alignment anchors the badge to the icon's corner, and the 32dp end padding
            // leaves room for the badge's 12dp shift outward.
            Box(
                modifier = Modifier.wrapContentSize().padding(end = 32.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                // The 24dp icon plus 12dp padding on each side gives a 48dp circle inside the 2dp
                // accent border.
                Box(modifier = Modifier.border(2.dp, BaseColors.Accent, CircleShape)) {
                    Icon(
                        painter = painterResource(iconResId),
                        contentDescription = null,
                        modifier = Modifier.padding(12.dp).width(24.dp).height(24.dp),
                        tint = BaseColors.Accent
                    )
                }

                // A negative count shows a progress indicator instead of the number badge
                if (count < 0) {
                    // Offset moves the badge 12dp toward the end and 12dp up without changing
                    // layout size, so it hangs over the circle's corner. Background and border
                    // come before padding, so they enclose the padded spinner.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .offset(12.dp, (-12).dp)
                            .background(BaseColors.Accent, CircleShape)
                            .border(BorderStroke(2.dp, BaseColors.Accent), CircleShape)
                            .layout(BadgeLayout())
                            .padding(5.dp)
                            .size(24.dp),
                        color = Palette.OnAccent,
                        strokeWidth = 2.dp
                    )
                } else {
                    // A count of 0 gets the accent fill and a positive count the active badge
                    // colour; for example, 5 shows "5" on the active colour.
                    Text(
                        text = count.toString(),
                        modifier = Modifier
                            .offset(12.dp, (-12).dp)
                            .background(if (count > 0) BadgeColors.Active else BaseColors.Accent, CircleShape)
                            .border(BorderStroke(2.dp, BaseColors.Accent), CircleShape)
                            .layout(BadgeLayout())
                            .padding(5.dp),
                        color = Palette.OnAccent,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
