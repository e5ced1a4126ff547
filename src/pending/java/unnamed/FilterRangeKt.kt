/*
 * Renders one block per option of a range filter: a header row with the filter title and a
 * formatted summary, and a range slider beneath it. The current bounds come from getState, keyed
 * by filter id and option id. When no selection exists, they fall back to the option's own MinMax
 * limits. The summary text is computed off the main thread by fetchFilterValue and refreshed
 * whenever the sport, the bounds or the measure type change. Slider moves go through a
 * FilterRangeChangeHandler built around onRangeSelected, so the displayed bounds change only when
 * the caller's state does.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.filter.FilterRange
import com.jalrilia.filter.MinMax
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun RangeFilters(
    filter: FilterRange,
    getState: (Int, Int) -> FilterOptionState<MinMax>,
    onRangeSelected: (FilterRange, FilterOptionState<MinMax>) -> Unit,
    kSport: JalriliaSport
) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        filter.options.forEach { option ->
            val measurement = option.measureType
            val state = getState(filter.id, option.id)
            // Option meta must be a MinMax with both bounds set; a different type fails the cast,
            // and a null bound throws at the non-null assertions.
            val range = option.meta as MinMax?
            val rangeMin = range?.minValue?.toFloat()!!
            val rangeMax = range?.maxValue?.toFloat()!!
            // With no stored selection the thumbs sit at the limits, e.g. limits 0..100 with a
            // null state give 0..100.
            val stateMin = state.state?.minValue?.toFloat() ?: rangeMin
            val stateMax = state.state?.maxValue?.toFloat() ?: rangeMax
            // Starts empty, so the summary text is blank until the first fetch completes.
            val rangeText = remember { mutableStateOf("") }
            val unit = stringResource(measurement.value)
            val coroutineScope = rememberCoroutineScope()
            // Changing any key cancels the running fetch and starts a new one for the new bounds.
            LaunchedEffect(kSport, stateMin, stateMax, measurement) {
                launch {
                    // Formatting runs on the Default dispatcher, and the result is written back in
                    // the effect's own context.
                    rangeText.value = withContext(Dispatchers.Default) {
                        fetchFilterValue(
                            range = MinMax(stateMin, stateMax),
                            unit = unit,
                            sport = kSport,
                            measureType = measurement
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(filter.header.title),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalTypography.current.titleMedium
                )
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = rangeText.value,
                    color = LocalAppColors.current.textPrimary,
                    style = LocalTypography.current.bodyMedium
                )
            }
            RangeSlider(
                modifier = Modifier.padding(16.dp),
                value = stateMin..stateMax,
                onValueChange = remember(rangeMin, rangeMax, onRangeSelected, filter, option) {
                    FilterRangeChangeHandler(
                        onRangeSelected,
                        filter,
                        option,
                        rangeMin,
                        rangeMax
                    )
                },
                valueRange = rangeMin..rangeMax,
                steps = (rangeMax / option.steps).toInt(),
                colors = SliderDefaults.colors(
                    thumbColor = Color2.sliderThumb,
                    activeTickColor = LocalAppColors.current.accent,
                    disabledActiveTrackColor = LocalAppColors.current.accent
                ),
            )
        }
    }
}
