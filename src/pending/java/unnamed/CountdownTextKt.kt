/*
 * Composable countdown chip: a rounded row with a progress ring and a "time left mm:ss" label for
 * the time until endMillis. The starting remainder is computed once per endMillis and handed to
 * rememberCountdown, whose state drives both the animated ring fraction and the text.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun drawCountdown(
  modifier: Modifier = Modifier,
  endMillis: Long,
) {
  // Computed only when endMillis changes, so the clock is read once per deadline and recomposition
  // keeps that value; a deadline already passed gives a negative number.
  val now by remember(endMillis) { mutableStateOf(endMillis - System.currentTimeMillis()) }
  val remaining by rememberCountdown(now)

  // Rises from 0 at 950 s left to 1 at 50 s left
  val progress by animateFloatAsState((950000f - remaining) / 900000f, label = "")

  Row(
    modifier = modifier
      .background(AppColors.countdownBackground, RoundedCornerShape(4.dp))
      .wrapContentHeight()
      .wrapContentWidth()
      .padding(horizontal = 8.dp, vertical = 4.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    ProgressRing(Palette.countdownContent, progress, 16.dp)

    // Minutes are not capped at 60: 3,725,000 ms gives 62 minutes, and 3725 % 60 gives 5 seconds.
    val minutes = remaining / 60000L
    val seconds = remaining / 1000L % 60L
    val countdownText = String.format(
      "%s %s:%s",
      localizedString(R.string.time_left),
      minutes.formatLong(),
      seconds.formatLong(),
    )

    Text(
      text = countdownText,
      color = Palette.countdownContent,
      style = MaterialTheme.typography.bodySmall,
    )
  }
}
