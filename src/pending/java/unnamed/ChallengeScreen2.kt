/*
 * Renders a personal challenge detail screen in Jetpack Compose. ChallengeContent takes a
 * PersonalChallengeResponse, keeps it in local state and mirrors it into the view model. It lays
 * out a header, an animated progress gauge, a status banner, date and stats sections, and an
 * optional bottom sheet and confirmation dialog. The helper composables read only the response
 * passed to them and derive type and status through challengeType and challengeStatus, while
 * formatDateRange, formatDuration and buildLabels turn raw dates, milliseconds and status ordinals
 * into text. Sheet and dialog visibility live in remembered state in ChallengeContent, and the
 * view model's action state drives the primary button.
 */
@file:JvmName("ChallengeScreen2")

package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.UiState
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.Pair
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun showInfoRow(@DrawableRes iconRes: Int, title: String, value: String? = null) {
    // Lays out an icon beside a title, with an optional second line for the value; fillMaxWidth
    // plus the weighted column lets long titles wrap instead of pushing the icon off screen.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.secondary
        )
        // Weight 1f gives the text column all the width the 24dp icon and 8dp gap leave over.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = PrimaryTextColor,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
            // A null value drops the second line entirely, so the row shrinks to one text line
            // rather than showing an empty gap.
            if (value != null) {
                Text(
                    text = value,
                    color = SecondaryTextColor,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChallengeContent(
    navigator: Navigator,
    response: PersonalChallengeResponse,
    viewModel: ChallengeViewModelBase = viewModel()
) {
    val context = LocalContext.current
    val analytics = LocalAnalytics.current
    // The response is copied into remembered state with no key, so a different response argument
    // on a later recomposition does not replace what this screen shows.
    val challenge = remember { mutableStateOf(response) }
    // Resolved once at the top so the confirm button's label does not need its own lookup inside
    // the dialog lambda.
    val confirmationText = stringResource(2132017401)

    // Keyed on Unit, so the screen is tracked once when this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        analytics.trackScreen(context)
    }

    val uiState = viewModel.uiState.collectAsState()
    val actionState = viewModel.actionState.collectAsState()
    // Only the day count is kept here; the formatted range text is produced again below for the
    // info row. Both calls parse the same two dates.
    val days = formatDateRange(context, challenge.value.startDate, challenge.value.endDate).second
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val showSheet = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    // Written by the primary button (false) and the bottom sheet action (true) before each dialog
    // opens.
    val dialogFlag = remember { mutableStateOf(false) }
    // Holds a string resource id; the primary button resets it to this starting id, and both the
    // sheet action and the dialog message read it.
    val dialogMessageRes = remember { mutableStateOf(2132017707) }

    // Target and animated progress are kept apart so the arc animates from 0 on first display
    val targetProgress = rememberSaveable { mutableFloatStateOf(challenge.value.progress.toFloat() / 100f) }
    // Starts at 0 so the first frame draws an empty arc; the effect below then raises it to the
    // target, which starts the tween. Both values are saveable, so after a restore the animation
    // starts from the restored value rather than 0.
    val animatedTarget = rememberSaveable { mutableFloatStateOf(0f) }
    LaunchedEffect(targetProgress.floatValue) {
        animatedTarget.floatValue = targetProgress.floatValue
    }
    // Worked example: a challenge progress of 75 gives a target of 0.75, and the arc grows
    // linearly from 0 to 0.75 over 500 ms.
    val progress = animateFloatAsState(
        targetValue = animatedTarget.floatValue,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing),
        label = ""
    )

    val current = challenge.value
    // Runs on every recomposition, so the view model's challenge state always holds the same value
    // this screen is showing.
    viewModel.challenge.update { current }

    UiState.Host.Render(uiState.value) {
        // The back handler exists only where Render composes this lambda, so back navigation is
        // intercepted only in that case.
        BackHandler { navigator.navigateBack() }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.secondaryContainer)
        ) {
            // The last argument tells the header whether the challenge has no reference; tapping
            // the header action opens the bottom sheet.
            ChallengeHeader(
                Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .statusBarsPadding(),
                navigator,
                stringResource(challengeType(challenge.value).titleRes),
                { showSheet.value = true },
                challenge.value.reference == null
            )
            Column(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ProgressSection(challenge.value, progress.value)
                StatusLabels(challenge.value)
                // The action buttons appear only when the status is not ACTIVE.
                if (challengeStatus(challenge.value) != ChallengeStatus.ACTIVE) {
                    // While the action state is Success, navigateBack runs once from an effect.
                    val buttonState = when (actionState.value) {
                        is UiState.Success -> {
                            // Keyed on Unit inside the Success branch, so it fires once each time
                            // the state enters Success; leaving and re-entering Success fires it
                            // again.
                            LaunchedEffect(Unit) { navigator.navigateBack() }
                            ButtonState.SUCCESS
                        }
                        is UiState.Loading -> ButtonState.LOADING
                        else -> ButtonState.IDLE
                    }
                    // Clicking resets the dialog message to its starting resource and opens the
                    // confirmation dialog; the button itself only reflects the view model's action
                    // state.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        text = stringResource(2132019822).uppercase(Locale.ROOT),
                        shape = RoundedCornerShape(8.dp),
                        containerColor = MaterialTheme.colorScheme.tertiary,
                        textStyle = MaterialTheme.typography.labelLarge,
                        contentPadding = PaddingValues(vertical = 8.dp),
                        state = buttonState,
                        onClick = {
                            dialogFlag.value = false
                            dialogMessageRes.value = 2132017707
                            showDialog.value = true
                        }
                    )
                    // Leaves the screen without going through the dialog.
                    SecondaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        text = stringResource(2132019934),
                        onClick = { navigator.navigateBack() }
                    )
                }
            }
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(horizontal = 16.dp)
            ) {
                SectionTitle(stringResource(2132017877).uppercase(Locale.ROOT))
                ChallengeCard(Modifier.padding(top = 16.dp, bottom = 32.dp)) {
                    // The title is the formatted date range and the value is the whole-day count
                    // from formatDateRange, shown as plain digits.
                    showInfoRow(
                        challengeType(challenge.value).iconRes,
                        formatDateRange(context, challenge.value.startDate, challenge.value.endDate).first,
                        days.toString()
                    )
                }
                Spacer(Modifier.height(16.dp))
                HorizontalDivider(color = DividerColor)
                SectionTitle(stringResource(2132018412), padding = PaddingValues(top = 24.dp))
                DetailList(challenge.value)
                Spacer(
                    Modifier
                        .height(24.dp)
                        .background(MaterialTheme.colorScheme.background)
                )
            }
            if (showSheet.value) {
                // Dismissing the sheet by swipe or scrim only clears showSheet; the dialog state
                // is untouched.
                ModalBottomSheet(
                    onDismissRequest = { showSheet.value = false },
                    sheetState = sheetState
                ) {
                    // Opens the dialog over the still-visible sheet without resetting
                    // dialogMessageRes, so the dialog shows whatever message id was last set.
                    TextButton(onClick = {
                        dialogFlag.value = true
                        showDialog.value = true
                    }) {
                        Text(stringResource(dialogMessageRes.value))
                    }
                }
            }
        }
        if (showDialog.value) {
            ConfirmDialog(
                stringResource(2132018367),
                stringResource(dialogMessageRes.value),
                { showDialog.value = false },
                {
                    // Confirming closes the dialog at once, then animates the sheet away;
                    // showSheet is cleared only after the hide coroutine ends with the sheet no
                    // longer visible, so an interrupted hide leaves the sheet showing.
                    TextButton(onClick = {
                        showDialog.value = false
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) {
                                showSheet.value = false
                            }
                        }
                    }) {
                        Text(confirmationText)
                    }
                },
                {
                    // Cancel only closes the dialog; the sheet, if open, stays open.
                    TextButton(onClick = { showDialog.value = false }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                }
            )
        }
        // Compares the animated value, not the target, so the celebration starts only once the arc
        // tween has reached exactly full; a challenge below 100 percent progress never reaches 1f.
        if (challengeStatus(challenge.value) == ChallengeStatus.SUCCESS && progress.value == 1f) {
            RawAnimation(
                2131951619,
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize(),
                true,
                false
            )
        }
    }
}

/**
 * Draws a 270-degree gauge in a fixed 350dp square, with the current value, its label and the goal
 * stacked in the middle.
 */
@Composable
fun ProgressSection(response: PersonalChallengeResponse, progress: Float) {
    val textMeasurer = rememberTextMeasurer()
    // Measured from the raw progress number, not the animated fraction, so the percentage text
    // shows its final value while the arc is still growing.
    val percentLayout = textMeasurer.measure(AnnotatedString("${response.progress}%"))
    Box(modifier = Modifier.size(350.dp)) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter)
        ) {
            val stroke = Stroke(width = 12.dp.toPx())
            // Compose angles start at 3 o'clock and run clockwise, so starting at 135 degrees and
            // sweeping 270 leaves a 90-degree opening centred at the bottom.
            drawArc(
                color = DividerColor,
                startAngle = 135f,
                sweepAngle = 270f,
                useCenter = false,
                style = stroke
            )
            // The filled arc sweeps 270 times the fraction; at 0.5 it sweeps 135 degrees and ends
            // straight up at the top.
            drawArc(
                color = PrimaryTextColor,
                startAngle = 135f,
                sweepAngle = 270f * progress,
                useCenter = false,
                style = stroke
            )
            // Centred horizontally and sitting on the bottom edge of the canvas, so the percentage
            // fills the gauge's bottom opening.
            drawText(
                percentLayout,
                topLeft = Offset(
                    (size.width - percentLayout.size.width) / 2f,
                    size.height - percentLayout.size.height
                )
            )
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(challengeType(response).iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = PrimaryTextColor
                )
                Text(
                    text = stringResource(challengeType(response).labelRes),
                    color = PrimaryTextColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // currentValue is truncated with toInt before formatting, so any fractional part is
            // dropped for every type.
            val valueText = when (challengeType(response)) {
                ChallengeType.DURATION -> formatSeconds(response.currentValue.toInt())
                ChallengeType.DISTANCE -> Units.distance.formatWithUnit(response.currentValue.toInt(), false)
                else -> response.currentValue.toInt().toString()
            }
            Text(
                text = valueText,
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.displayLarge
            )
            Row {
                Text(
                    text = stringResource(2132018401),
                    color = PrimaryTextColor,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = " " + formatGoal(challengeType(response), response.goal),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

@Composable
fun DetailList(response: PersonalChallengeResponse) {
    // The when has no else branch, so it must cover every ChallengeType; each type lists three
    // stats that leave out its own metric, e.g. DURATION shows activities, distance and calories.
    val stats: List<Pair<String, String>> = when (challengeType(response)) {
        ChallengeType.DURATION -> listOf(
            Pair(stringResource(2132020469).lowercase(Locale.ROOT), response.activityCount.toString()),
            Pair(Units.distance.unitLabel(response.distance), Units.distance.formatValue(response.distance, false)),
            Pair(stringResource(2132018588), response.calories.toString())
        )
        // formatDuration already returns a label and value pair, so it slots straight into the
        // list.
        ChallengeType.DISTANCE -> listOf(
            Pair(stringResource(2132020469).lowercase(Locale.ROOT), response.activityCount.toString()),
            formatDuration(response.duration),
            Pair(stringResource(2132018588), response.calories.toString())
        )
        ChallengeType.KCAL, ChallengeType.FREQUENCY -> listOf(
            Pair(stringResource(2132020469).lowercase(Locale.ROOT), response.activityCount.toString()),
            formatDuration(response.duration),
            Pair(Units.distance.unitLabel(response.distance), Units.distance.formatValue(response.distance, false))
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Every cell gets weight 1f, so the three stats share the row width equally.
        stats.forEach { stat ->
            StatCell(
                Modifier.weight(1f),
                stat.first,
                stat.second,
                MaterialTheme.colorScheme.secondaryContainer
            )
        }
    }
}

@Composable
fun StatusLabels(response: PersonalChallengeResponse) {
    // Colours are chosen by ordinal, not by name, so reordering ChallengeStatus entries changes
    // which banner colour each status gets.
    val backgroundColor = when (challengeStatus(response).ordinal) {
        1 -> BannerBackgroundPrimary
        2 -> BannerBackgroundSecondary
        else -> BannerBackgroundDefault
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .border(1.dp, MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp))
    ) {
        val titleColor = when (challengeStatus(response).ordinal) {
            0 -> MaterialTheme.colorScheme.secondary
            2 -> BannerTitleSecondary
            else -> BannerTitlePrimary
        }
        // buildLabels always returns two entries: first is the title on the left, last is the
        // subtitle after a 2dp gap.
        Text(
            text = buildLabels(response).first(),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
            color = titleColor,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.width(2.dp))
        val subtitleColor = when (challengeStatus(response).ordinal) {
            0 -> MaterialTheme.colorScheme.secondary
            2 -> BannerSubtitleSecondary
            else -> BannerSubtitlePrimary
        }
        Text(
            text = buildLabels(response).last(),
            modifier = Modifier.padding(vertical = 16.dp),
            color = subtitleColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Returns a label and value pair in the largest whole unit that is non-zero, truncating the rest;
 * 5,400,000 ms is 5400 s, 90 min and 1 h, so it yields one hour with value 1.
 */
@Composable
fun formatDuration(milliseconds: Long): Pair<String, String> {
    val seconds = milliseconds / 1000
    val minutes = seconds / 60
    val hours = minutes / 60

    // Zero or negative input falls through to the seconds branch; the plural is chosen with the
    // count converted to Int.
    return when {
        hours > 0 -> Pair(pluralStringResource(2131886100, hours.toInt(), hours), hours.toString())
        minutes > 0 -> Pair(pluralStringResource(2131886102, minutes.toInt(), minutes), minutes.toString())
        else -> Pair(pluralStringResource(2131886106, seconds.toInt(), seconds), seconds.toString())
    }
}

/**
 * The start date is read in UTC up to whole seconds, ignoring the fraction and trailing Z, and the end
 * date the space-separated pattern without fractions. Each pattern only parses its own field, and
 * a mismatch throws ParseException. Day count is whole days, truncated: a 36-hour span gives 1.
 */
fun formatDateRange(context: Context, startDate: String, endDate: String): Pair<String, Int> {
    // New formatter instances are built on every call, so no SimpleDateFormat is shared between
    // callers.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
    // The end pattern has no time zone set, so the end date is read in the device's default zone
    // while the start is read in UTC.
    val inputFormatEnd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("dd/MM", Locale.getDefault())
    val outputFormatEnd = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    val startDateParsed = inputFormat.parse(startDate)
    val endDateParsed = inputFormatEnd.parse(endDate)
    // The output patterns also use the default zone, so the shown start day can differ from the
    // UTC calendar day parsed.
    val formattedStartDate = startDateParsed?.let { outputFormat.format(it) }
    val formattedEndDate = endDateParsed?.let { outputFormatEnd.format(it) }

    // A null parse result counts as epoch 0, so the difference then equals the other date's time
    // in milliseconds.
    val diff = (endDateParsed?.time ?: 0L) - (startDateParsed?.time ?: 0L)
    // Integer division truncates toward zero, so a negative span of 36 hours gives -1.
    val days = (diff / 86400000L).toInt()

    // The resource string must take two string placeholders, filled with the start as day/month
    // and the end as day/month/year.
    return Pair(
        String.format(
            context.getString(R.string.challenge_date_format),
            formattedStartDate,
            formattedEndDate
        ), days
    )
}

@Composable
private fun buildLabels(response: PersonalChallengeResponse): List<String> {
    // Computed for every status, though only the ordinal-0 banner uses the count.
    val daysLeft = daysRemaining(response.endDate)
    return when (challengeStatus(response).ordinal) {
        // The count is passed both as the plural quantity and as the format argument, so the
        // number appears in the text.
        0 -> listOf(stringResource(2132020626), pluralStringResource(2131886090, daysLeft, daysLeft))
        1 -> listOf(stringResource(2132018425), stringResource(2132019420))
        // Any status with an ordinal above 2 throws here, which fails composition of the banner.
        2 -> listOf(stringResource(2132018357), stringResource(2132019419))
        else -> throw NoWhenBranchMatchedException()
    }
}
