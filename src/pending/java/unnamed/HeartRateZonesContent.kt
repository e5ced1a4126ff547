/*
 * Renders the heart-rate zone editor: a mode dropdown, a resting-rate picker tied to HR reserve
 * mode, five coloured zone bars beside bpm pickers, and save and cancel buttons. Every value shown
 * is read from uiState cast to ZoneUiState. Each picker or button sends changes to
 * BpmZoneViewModel, either directly or through a handler object. userState, cast to AsyncState,
 * enables the save button and drives the error and content-or-empty sections.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalrilia.AsyncState

@Composable
internal fun HeartRateZonesContent(
    context : Context,
    viewModel : BpmZoneViewModel,
    dialogState : LayoutScope,
    uiState : ValueHolder,
    zones : List<Color2>,
    userState : ValueHolder,
    navigator : Navigator,
) {
    SpacerComposable(
        modifier = Modifier.height(16.dp)
    )

    // Keyed on context, so the formatter is built once and rebuilt only when a different context
    // is passed.
    val stringResourceFormatter = remember(context) {
        StringResourceFormatter(context)
    }
    // Keyed on viewModel, so the same function reference is passed on every recomposition instead
    // of a new bound reference.
    val onModeSelected = remember(viewModel) {
        viewModel::updateMode
    }
    dropdownSelector(
        label = R.string.chart_hr_zones_selector_title,
        selectable = ZoneMode.entries,
        selectedValue = (uiState.value as ZoneUiState).mode,
        stringFormatter = stringResourceFormatter,
        onSelected = onModeSelected
    )

    // The toggle below is active only when the selected mode is HR_RESERVE.
    val isReserveEnabled = (uiState.value as ZoneUiState).mode == ZoneMode.HR_RESERVE

    val hrReserveContent: ComposableContent4 = {
        BpmRangePickerHrReserve(
            currentRest = (uiState.value as ZoneUiState).restHeartRate,
            onRestChange = viewModel::updateRestingHeartRate
        )
    }

    // Headline, icons and alternative content are all null, so hrReserveContent is the only
    // content given to the toggle.
    ToggleComposable3(
        modifier = dialogState,
        isActive = isReserveEnabled,
        headline = null,
        contentTrue = null,
        contentFalse = null,
        startIcon = null,
        availableContent = hrReserveContent
    )

    Row(
        modifier = Modifier.padFourSides(
            bottom = 48.dp, top = 32.dp
        )
    ) {

        // Zones are drawn from 5 down to 1, so zone 5 is on top, in the same order as the zone
        // pickers in the right column.
        Column {
            (5 downTo 1).forEach { zoneIndex ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Zone 5 gets 36dp of top padding instead of 8dp, and the label and the bar
                    // share the same padding.
                    val zonePaddingModifier = if (zoneIndex == 5) PaddingDefault(
                        top = 36.dp, bottom = 8.dp
                    ) else PaddingDefault(
                        top = 8.dp, bottom = 8.dp
                    )

                    Text(
                        text = "Zone $zoneIndex",
                        modifier = Modifier
                            .padding(zonePaddingModifier)
                            .padFourSides(end = 32.dp),
                        color = ColorScheme3.I
                    )
                    // zones is indexed by zoneIndex - 1, so it needs at least five entries: zone 5
                    // uses zones[4] and zone 1 uses zones[0].
                    SpacerCanvas(
                        modifier = Modifier
                            .width(3.dp)
                            .padding(zonePaddingModifier)
                            .height(60.dp),
                        width = 3.dp,
                        count = 48,
                        color = zones[zoneIndex - 1]
                    )
                }
            }
        }

        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The max bpm picker accepts 0 to 250 and is the only picker with enableHint set.
            BpmRangePicker(
                enableHint = true,
                currentBpm = (uiState.value as ZoneUiState).maxBpm,
                bpmRanges = 0..250,
                onBpmSelect = viewModel,
                onDismiss = BpmSliderHandler(viewModel, 2)
            )

            // Each zone picker's range is bounded by its neighbours' percent values; zone 5 runs
            // from zone4.percent up to 100.
            BpmRangePicker(
                currentBpm = (uiState.value as ZoneUiState).zone5,
                bpmRanges = (uiState.value as ZoneUiState).zone4.percent..100,
                onBpmSelect = viewModel,
                onDismiss = ResultDispatchLambda(viewModel, 1)
            )


            // For example, with zone3.percent 70 and zone5.percent 90, this picker offers 70..90,
            // so zone 4 cannot pass either neighbour.
            BpmRangePicker(
                currentBpm = (uiState.value as ZoneUiState).zone4,
                bpmRanges = (uiState.value as ZoneUiState).zone3.percent..(uiState.value as ZoneUiState).zone5.percent,
                onBpmSelect = viewModel,
                onDismiss = ZoneFourBpmHandler(viewModel, 2)
            )

            BpmRangePicker(
                currentBpm = (uiState.value as ZoneUiState).zone3,
                bpmRanges = (uiState.value as ZoneUiState).zone2.percent..(uiState.value as ZoneUiState).zone4.percent,
                onBpmSelect = viewModel,
                onDismiss = ZoneThreeBpmHandler(viewModel, 0)
            )

            BpmRangePicker(
                currentBpm = (uiState.value as ZoneUiState).zone2,
                bpmRanges = (uiState.value as ZoneUiState).zone1.percent..(uiState.value as ZoneUiState).zone3.percent,
                onBpmSelect = viewModel,
                onDismiss = ZoneTwoBpmHandler(viewModel, 0)
            )

            // Zone 1 has no lower neighbour, so its range starts at 0 and ends at zone2.percent.
            BpmRangePicker(
                currentBpm = (uiState.value as ZoneUiState).zone1,
                bpmRanges = 0..(uiState.value as ZoneUiState).zone2.percent,
                onBpmSelect = viewModel,
                onDismiss = ClearBpmHandler(viewModel)
            )
        }
    }

    // Save is enabled only while userState holds AsyncState.IdleState.
    ResourceButton(
        modifier = Modifier.fillMaxWidth(1f),
        text = R.string.chart_hr_save_btn,
        enabled = userState.value == AsyncState.IdleState,
        iconRes = R.drawable.ic_chevron_right,
        contentColor = FieldTextStyle.primary,
        onClick = OnSaveClick(viewModel)
    )


    TextButton(
        modifier = Modifier.fillMaxWidth(1f),
        text = StringResolver.resolve(R.string.cancel),
        colorToUse = ColorScheme3.J,
        onClick = OnRetry(viewModel, 1),
        contentColor = Color2.k
    )


    // This cast and the one below throw if userState.value is not an AsyncState.
    AsyncState.Default.showError(userState.value as AsyncState)
    {
        ErrorContent(
            viewModel = viewModel
        )
    }


    // The placeholder renders ContentOrEmpty with the view model and navigator.
    AsyncState.Default.showContentOrEmpty(
        userState.value as AsyncState,
        placeholderContent = {
            ContentOrEmpty(viewModel, navigator)
        }

    )


}
