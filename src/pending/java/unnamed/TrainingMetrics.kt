/*
 * Builds a training-details screen in Compose. Each metric card (distance, cadence, heart rate,
 * power, speed) passes one data series from TrainingDetailsModel to MetricTile, which draws a
 * title row and then a chart inside ContentPanel. MetricTile and MetricChart share one
 * selected-point state: while a point is set, the title row also shows that point's elapsed time,
 * value and unit. HeartRateZones draws one zone row with its bpm range, time spent, share and a
 * progress bar. TrainingDetailsScreen starts the view model's load once and passes its details
 * state and an account-based lock flag down to the content.
 */
package unnamed

import com.jalrilia.metric.UnitType
import com.jalrilia.training.JalriliaTrainingData
import com.jalrilia.training.TrainingDetailsModel
import java.util.Locale
import kotlin.math.roundToInt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Wraps MetricTile for the distance series; like the cadence, heart rate and power wrappers, it
 * passes no activityLabel, so its tile never takes a pace branch.
 */
@Composable
fun DistanceCard(
    model: TrainingDetailsModel,
    optionSource: OptionSource,
    hasDivider: Boolean,
    navigator: Navigator
) {
    MetricTile(
        source = optionSource,
        type = MetricType2.DISTANCE,
        data = model.distanceData,
        hasDivider = hasDivider,
        navigator = navigator
    )
}

@Composable
fun CadenceCard(
    model: TrainingDetailsModel,
    optionSource: OptionSource,
    hasDivider: Boolean,
    navigator: Navigator
) {
    MetricTile(
        source = optionSource,
        type = MetricType2.CADENCE,
        data = model.cadenceData,
        hasDivider = hasDivider,
        navigator = navigator
    )
}

@Composable
fun MetricTile(
    source: OptionSource,
    type: MetricType2,
    data: JalriliaTrainingData,
    hasDivider: Boolean,
    navigator: Navigator,
    activityLabel: String? = null
) {
    // An empty series draws nothing at all, not even the title row or the panel.
    if (data.isEmpty()) return

    val typeLabel = stringResource(type.titleRes)

    // Worked out once and kept across recompositions, then shared as state with MetricChart. A
    // type with a unitKind asks MetricFormatter for its unit. Without one, POWER and PROFILE get
    // "watts", CADENCE "rpm", HEART_RATE "bpm" and any other type an empty label.
    val unitLabel = remember {
        val unitKind = type.unitKind
        val unit = if (unitKind != null) {
            MetricFormatter.getInstance().unitFor(unitKind)
        } else if (type != MetricType2.POWER && type != MetricType2.PROFILE) {
            when (type) {
                MetricType2.CADENCE -> "rpm"
                MetricType2.HEART_RATE -> "bpm"
                else -> ""
            }
        } else {
            "watts"
        }
        mutableStateOf(unit)
    }

    // Point picked on the chart; its value is shown in the header
    val selectedPoint = remember { mutableStateOf<ChartPoint?>(null) }

    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = typeLabel,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2,
            style = MaterialTheme.typography.titleMedium
        )

        val point = selectedPoint.value
        if (point != null) {
            // Keyed on the point, so the value is read again only when a different point is
            // selected.
            val pointValue = remember(point) {
                mutableFloatStateOf(metricValueAt(type, point, activityLabel))
            }
            // Keyed on elapsed alone, so two points at the same time reuse one label; elapsed is
            // cut to whole units before formatting.
            val timeLabel = remember(point.elapsed) {
                val formatter = FormatterProvider.formatter
                mutableStateOf(
                    formatter.timeText(point.elapsed.toInt(), true) + " " + formatter.timeUnit(point.elapsed.toInt())
                )
            }

            // Since && binds tighter than ||, running speed shows as pace only in pace mode, while
            // rowing speed always shows as pace. Both need SPEED and a non-null activityLabel.
            val valueText = if (type == MetricType2.SPEED && activityLabel != null &&
                (isRunningSport(activityLabel) && isPaceMode() || isRowingSport(activityLabel))
            ) {
                // Pace: whole minutes, fractional part converted to seconds
                val pace = pointValue.floatValue
                if (pace <= 0.0f) {
                    "00:00"
                } else {
                    // The value is read as minutes with a hundredths-style fraction: for 5.5,
                    // minutes is 5, the fraction gives 50, and 50 * 60 / 100 gives 30 seconds, so
                    // the text is "05:30".
                    val minutes = pace.toInt()
                    val seconds = ((pace - minutes) * 100.0f).toInt() * 60.0f / 100.0f
                    String.format(Locale.getDefault(), "%02d", minutes) + ":" +
                        String.format(Locale.getDefault(), "%02d", seconds.toInt())
                }
            } else {
                // Whole values print with no decimals, so 72.0 becomes "72".
                if (pointValue.floatValue % 1.0f == 0.0f) {
                    pointValue.floatValue.toInt().toString()
                } else {
                    // Two decimals, then trailing zeros and any leftover separator are trimmed:
                    // 3.10 becomes "3.1" and 3.456 becomes "3.46". The comma is trimmed too
                    // because the default locale may use it as the decimal mark.
                    String.format("%.2f", pointValue.floatValue).trimEnd('0').trimEnd('.', ',')
                }
            }

            // The rowing pace unit is checked first, so a rowing activity never reaches the metric
            // or imperial pace units, which serve only running in pace mode.
            val unitText = if (type == MetricType2.SPEED && activityLabel != null && isRowingSport(activityLabel)) {
                stringResource(R.string.unit_pace_rowing)
            } else if (type == MetricType2.SPEED && activityLabel != null && isRunningSport(activityLabel) && isPaceMode()) {
                stringResource(
                    if (MetricFormatter.getInstance().unitSystem == UnitType.METRIC) R.string.unit_pace_metric
                    else R.string.unit_pace_imperial
                )
            } else {
                unitLabel.value
            }

            // Reads as time, value and unit, for example "12:30 min - 05:30" followed by the pace
            // unit; the text takes the metric's own colour.
            Text(
                text = String.format("%s - %s %s", timeLabel.value, valueText, unitText),
                color = type.color,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    // The chart gets the same selected-point and unit-label state objects that the title row
    // reads, and hasDivider is passed on as isLocked.
    ContentPanel(
        content = {
            MetricChart(
                source = source,
                type = type,
                activityLabel = activityLabel,
                data = data,
                selectedPoint = selectedPoint,
                title = typeLabel,
                unitLabel = unitLabel
            )
        },
        isLocked = hasDivider,
        navigator = navigator
    )
}

/**
 * Lays out a title on the left and a subtitle on the right in one full-width row, with the two
 * texts top-aligned.
 */
@Composable
fun TitleSubtitleText(title: String, subtitle: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = subtitle,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun HeartRateCard(
    model: TrainingDetailsModel,
    optionSource: OptionSource,
    hasDivider: Boolean,
    navigator: Navigator
) {
    MetricTile(
        source = optionSource,
        type = MetricType2.HEART_RATE,
        data = model.heartRateData,
        hasDivider = hasDivider,
        navigator = navigator
    )
}

@Composable
fun HeartRateZones(
    zoneIndex: Int,
    zones: HeartRateZoneRanges,
    zoneProgress: Double
) {
    val zoneColor = remember { mutableStateOf(AppColors.neutralColor) }
    val timeInZone = remember { mutableIntStateOf(0) }

    // Runs on every composition and writes the zone's time and colour into the remembered states.
    // Indexes 1 to 5 pick the matching zone time and colour; any other index shows zero time with
    // the theme's primary colour.
    when (zoneIndex) {
        1 -> {
            timeInZone.intValue = zones.zone1Time
            updateColor(AppColors.zone1Color, zoneColor)
        }
        2 -> {
            timeInZone.intValue = zones.zone2Time
            updateColor(AppColors.zone2Color, zoneColor)
        }
        3 -> {
            timeInZone.intValue = zones.zone3Time
            updateColor(AppColors.zone3Color, zoneColor)
        }
        4 -> {
            timeInZone.intValue = zones.zone4Time
            updateColor(AppColors.zone4Color, zoneColor)
        }
        5 -> {
            timeInZone.intValue = zones.zone5Time
            updateColor(AppColors.zone5Color, zoneColor)
        }
        else -> {
            timeInZone.intValue = 0
            updateColor(MaterialTheme.colorScheme.primary, zoneColor)
        }
    }

    // Computed once, from the time set on first composition: 300 seconds in zone with zoneProgress
    // 1200 gives 0.25. A zoneProgress of 0 gives 0 instead of dividing by zero.
    val progress = remember {
        mutableFloatStateOf(if (zoneProgress != 0.0) (timeInZone.intValue / zoneProgress).toFloat() else 0.0f)
    }

    Spacer(modifier = Modifier.size(16.dp))

    Column {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = String.format(stringResource(R.string.heart_rate_zone_title), zoneIndex),
                    modifier = Modifier.padding(end = 8.dp),
                    color = AppColors.zoneTitleColor,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.size(8.dp))
                // Zone n spans the boundaries at n-1 and n; a boundary bpmPercents lacks (an index
                // outside the zones) shows as 0.
                Text(
                    text = String.format(
                        "%1s - %2s %3s",
                        zones.bpmPercents.getOrNull(zoneIndex - 1)?.bpm ?: 0,
                        zones.bpmPercents.getOrNull(zoneIndex)?.bpm ?: 0,
                        stringResource(R.string.bpm)
                    ),
                    color = AppColors.zone1Color,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom
            ) {
                // Formats the zone's time with formatDuration beside the share on the right side
                // of the row.
                Text(
                    text = formatDuration(timeInZone.intValue),
                    color = AppColors.zoneTitleColor,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.size(8.dp))
                // Shows the share as a rounded whole percent, so 0.25 prints "25 %"; the doubled
                // percent sign prints a literal one.
                Text(
                    text = String.format("%1s %%", (progress.floatValue * 100.0f).roundToInt()),
                    modifier = Modifier.width(50.dp),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        Spacer(modifier = Modifier.size(8.dp))
        ZoneProgressBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .clip(RoundedCornerShape(8.dp)),
            color = zoneColor.value,
            progress = progress.floatValue
        )
    }
}

/**
 * Writes the new colour into the given state, which makes any composable that reads that state
 * recompose.
 */
fun updateColor(newColor: Color, colorState: MutableState<Color>) {
    colorState.value = newColor
}

@Composable
fun PowerCard(
    model: TrainingDetailsModel,
    optionSource: OptionSource,
    hasDivider: Boolean,
    navigator: Navigator
) {
    MetricTile(
        source = optionSource,
        type = MetricType2.POWER,
        data = model.powerData,
        hasDivider = hasDivider,
        navigator = navigator
    )
}

@Composable
fun SpeedCard(
    model: TrainingDetailsModel,
    optionSource: OptionSource,
    hasDivider: Boolean,
    navigator: Navigator
) {
    // Only this wrapper passes the model's activityLabel, which MetricTile needs to pick pace
    // values and pace units for speed.
    MetricTile(
        source = optionSource,
        type = MetricType2.SPEED,
        data = model.speedData,
        hasDivider = hasDivider,
        navigator = navigator,
        activityLabel = model.activityLabel
    )
}

@Composable
fun TrainingDetailsScreen(
    model: TrainingDetailsModel,
    navigator: Navigator,
    viewModel: TrainingDetailsViewModel = viewModel()
) {
    // Kept as a State rather than unwrapped, so the content reads the latest details itself when
    // they change.
    val details = viewModel.details.collectAsState()
    val state by viewModel.uiState.collectAsState()
    // Content is locked when the account is basic or restricted.
    val shouldLock = state.account.isBasic() || state.account.isRestricted()

    // Keyed on Unit, so the load runs once when the screen first enters composition and does not
    // run again for a later model.
    LaunchedEffect(Unit) {
        viewModel.load(model)
    }
    Scaffold(
        topBar = { TrainingDetailsTopBar(navigator) },
        content = { innerPadding ->
            TrainingDetailsContent(innerPadding, details, model, shouldLock, navigator)
        }
    )
}
