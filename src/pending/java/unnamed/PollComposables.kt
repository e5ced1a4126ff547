/*
 * Renders a poll as a column of answers followed by a line about the vote count. While `answer` is
 * null, each option is a bordered clickable box that reports its answer through `onAnswerClick`.
 * Once `answer` is set, each option becomes a bar filled to its vote percentage, with a
 * right-aligned percentage text beside it. `renderPoll` holds two pieces of state.
 * `hidePercentages` keeps the percentages at zero for the first voted frame, so the bars animate
 * upward. `containerWidth` is written by each row's percentage text and passed back to all rows as
 * `barWidth`.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.Post
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

@Composable
fun renderPoll(
    poll: Post.Poll,
    onAnswerClick: (Post.Poll.Answer) -> Unit,
    modifier: Modifier,
    answer: Post.Poll.Answer?,
    showDetails: Boolean,
) {
    // Percentages stay at zero until an answer is known, so the bars animate from empty
    var hidePercentages by remember { mutableStateOf(answer == null) }
    // The effect runs again whenever `answer` or the flag changes. It only ever clears the flag
    // and never sets it back to true. For example, after a vote the voted rows first compose with
    // 0; the effect then clears the flag, and a 42% answer animates from 0 to 0.42.
    LaunchedEffect(hidePercentages, answer) {
        if (answer != null && hidePercentages) {
            hidePercentages = false
        }
    }

    var containerWidth by remember { mutableStateOf(0.dp) }

    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The index is passed one-based for the spoken description, so the second of three answers
        // gets index 2 and count 3.
        poll.answers.forEachIndexed { index, ans ->
            if (answer != null) {
                val percentage = if (!hidePercentages) {
                    poll.getVotePercentage(ans)
                } else {
                    0
                }

                renderVotedAnswer(
                    answer = ans,
                    index = index + 1,
                    count = poll.answers.size,
                    percentage = percentage,
                    selected = ans == answer,
                    barWidth = containerWidth.value,
                    showDetails = showDetails,
                    onWidthChanged = { containerWidth = it },
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                renderUnvotedAnswer(
                    answer = ans,
                    index = index + 1,
                    count = poll.answers.size,
                    onClick = { onAnswerClick(ans) },
                    modifier = Modifier.fillMaxWidth(),
                    showDetails = showDetails,
                )
            }
        }

        // An answered poll uses a plural resource keyed on the vote count. An unanswered poll with
        // 5 or more votes shows the formatted count, so 12 votes shows the count. Fewer votes,
        // such as 3, fall back to a fixed string.
        val additionalText = when {
            answer != null -> {
                quantityStringResource(2132019599, 2132019600, poll.voteCount, formatCount(poll.voteCount))
            }
            poll.voteCount >= 5 -> {
                stringResource(2132019598, formatCount(poll.voteCount))
            }
            else -> {
                stringResource(2132019597)
            }
        }

        Text(
            text = additionalText,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.onSurfaceVariant,
            style = regularTextStyle(AppTheme.typography.bodySmall),
        )
    }
}

@Composable
fun renderUnvotedAnswer(
    answer: Post.Poll.Answer,
    index: Int,
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    showDetails: Boolean,
) {
    val text = answer.text.getText(showDetails)
    val answerDescription = stringResource(2132017291, index, count)

    // The description joins the answer's position and its text. `clickable` wraps the border and
    // padding, so the whole padded box reacts to taps.
    Box(
        modifier = modifier
            .semantics(mergeDescendants = false) { contentDescription = "$answerDescription. $text" }
            .clickable(onClick = onClick)
            .border(1.dp, AppTheme.colors.primary, RoundedCornerShape(8.dp))
            .padding(12.dp),
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.primary,
            style = mediumTextStyle(AppTheme.typography.bodyMedium),
        )
    }
}

@Composable
fun renderVotedAnswer(
    answer: Post.Poll.Answer,
    index: Int,
    count: Int,
    percentage: Int,
    selected: Boolean,
    barWidth: Float,
    showDetails: Boolean,
    onWidthChanged: (Dp) -> Unit,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    // The duration is 1.5 s converted to 1500 ms, and percentage 42 gives a target of 0.42. On the
    // first composition the value starts at its target, so only later changes animate.
    val progress by animateFloatAsState(
        targetValue = percentage / 100f,
        animationSpec = tween(durationMillis = 1.5.seconds.toInt(DurationUnit.MILLISECONDS)),
        label = "progressAnimation",
    )

    val answerDescription = stringResource(2132017291, index, count)
    // A percentage of zero is left out of the description, and this includes the hidden first
    // frame.
    val selectedDescription = if (selected) ", ${stringResource(2132017274)}" else ""
    val description = "$answerDescription$selectedDescription" +
        if (percentage > 0) ", $percentage%" else ""

    Row(
        modifier = modifier.semantics(mergeDescendants = false) { contentDescription = description },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the bar all the width left after the spacer and the percentage text. The
        // intrinsic-minimum height lets the fill box below match the height of the text row.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colors.surfaceVariant, RectangleShape),
        ) {
            // The fill is drawn before the text row, so the text is painted on top of it.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .fillMaxHeight()
                    .background(AppTheme.colors.primary, RectangleShape),
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = answer.text.getText(showDetails),
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.onBackground,
                    style = mediumTextStyle(AppTheme.typography.bodyMedium),
                )

                if (selected) {
                    Icon(
                        imageVector = Icons.Outlined.CheckCircleOutline,
                        contentDescription = stringResource(2132017274),
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.secondary,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(16.dp))

        // `barWidth` is a Dp value stored as a raw float and turned back into dp here. Until some
        // row has reported a positive width, each text takes at least 40dp instead.
        val percentageModifier = if (barWidth > 0f) {
            Modifier.width(barWidth.dp)
        } else {
            Modifier.widthIn(min = 40.dp)
        }

        // The measured width in pixels is converted to dp before it is reported. The width written
        // last is the one all rows receive as `barWidth`.
        Text(
            text = "$percentage%",
            modifier = percentageModifier.onSizeChanged { onWidthChanged(with(density) { it.width.toDp() }) },
            color = AppTheme.colors.onBackground,
            textAlign = TextAlign.Right,
            style = mediumTextStyle(AppTheme.typography.bodyMedium),
        )
    }
}
