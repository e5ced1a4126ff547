/*
 * Shows a two-part bar for the time left until 15 minutes after a given end time: a left half with
 * a dot and an uppercase label, and a right half with a progress indicator and a minutes:seconds
 * readout. The starting remainder is held in remembered state and passed to rememberCountdownTick,
 * and both the indicator and the text are driven by that tick's value.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale

@Composable
fun RemainingTimeCountdown(
    modifier: Modifier = Modifier,
    endTimeMillis: Long
) {
    // The value is keyed on endTimeMillis, so a new end time recomputes the starting remainder;
    // other recompositions keep it.
    val remainingMs = remember(endTimeMillis) {
        // The target is 15 minutes after endTimeMillis, so an end time equal to the current time
        // starts at 900000 ms, and an end time already past shrinks the start.
        mutableStateOf(
            endTimeMillis + 15 * 60 * 1000L - System.currentTimeMillis()
        )
    }
    // Only ms.value is read below, so each new tick value updates the progress and the text
    // together.
    val ms = rememberCountdownTick(remainingMs.value)
    // grows as the remaining time runs down
    val progress = animateFloatAsState((910000f - ms.value) / 900000f, label = "")
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(4.dp))
    ) {
        // Both halves use weight 1f, so they split the width equally.
        Row(
            modifier = Modifier
                .background(AppColors.labelBackground)
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 8dp circular marker in front of the label.
            Box(Modifier.size(8.dp).background(AppColors.dot, CircleShape))
            Text(
                text = stringResource(id = R.string.remaining_time).uppercase(Locale.ROOT),
                color = AccentColors.label,
                style = LocalTypography.current.labelLarge
            )
        }
        Row(
            modifier = Modifier
                .background(AppColors.timerBackground)
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The animated progress drives a 16dp indicator drawn in the same colour as the
            // digits.
            CountdownIndicator(AccentColors.timer, progress.value, 16.dp)
            // The minutes are never wrapped but the seconds are: 125000 ms gives parts 2 and 5,
            // and 3900000 ms gives 65 and 0.
            Text(
                text = String.format(
                    "%s:%s",
                    formatTimePart(ms.value / 60000L),
                    formatTimePart(ms.value / 1000L % 60L)
                ),
                color = AccentColors.timer,
                style = LocalTypography.current.labelLarge
            )
        }
    }
}
