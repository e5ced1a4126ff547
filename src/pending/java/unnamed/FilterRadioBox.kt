/*
 * Draws a radio-style filter group: one full-width row per option with its label and radio button,
 * and for an option keyed "custom" while selected, its range as text plus a range slider below. No
 * selection or range state lives here. Rows read it through selectedOption using the group and
 * option ids, and clicks, selections and drags go to action objects wrapping editMinMax, so the
 * caller owns the state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.filter.FilterRadioBox
import com.jalrilia.filter.MinMax
import com.jalrilia.metric.UnitType

@Composable
fun FilterRadioBoxOptions(
    radio: FilterRadioBox,
    selectedOption: (Int, Int) -> FilterOptionState<Boolean>,
    editMinMax: (FilterRadioBox, FilterOptionState<Boolean>) -> Unit,
    units: UnitType,
  ) {
    with(radio) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // A null selection state counts as unselected.
        options.forEach { o ->
          val selected = selectedOption(id, o.id).state ?: false
          // remember, keyed on editMinMax, radio and o, keeps one action instance across
          // recompositions and rebuilds it only when one of those changes.
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .clickable(onClick = remember(editMinMax, radio, o) {
                FilterOptionClickAction(editMinMax, radio, o, 2)
              }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            Text(
              text = filterOptionLabel(o, units),
              modifier = Modifier.padding(16.dp),
              color = Color.White,
              style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.weight(1f))
            // A custom option's meta must be a MinMax with non-null bounds, or the cast or !!
            // throws.
            if (o.key == "custom" && selected) {
              val optionState = selectedOption(id, o.id)
              var min = (o.meta as MinMax<*>).minValue!!.toFloat()
              var max = (o.meta as MinMax<*>).maxValue!!.toFloat()
              // Stored bounds override the meta defaults one end at a time, so a state holding
              // only maxValue keeps the default minimum.
              optionState.minMax?.minValue?.let { min = it.toFloat() }
              optionState.minMax?.maxValue?.let { max = it.toFloat() }
              val range = MinMax(min, max)
              // Ordinal 1 means duration and 2 means distance; any other value type leaves text
              // empty, so the Text below shows nothing.
              val rangeUnit = when (valueType.ordinal) {
                1 -> RangeUnit.DURATION
                2 -> RangeUnit.DISTANCE
                else -> null
              }
              var text = ""
              if (rangeUnit != null) {
                val label = rangeUnit.label
                val divider = rangeUnit.divider
                // Each bound is truncated to Int and integer-divided by the unit's divider before
                // its label is added; with a divider of 10, a minimum of 125.0 shows as 12.
                var rangeText = "" + range.minValue?.let { it.toInt() / divider } + stringResource(label)
                if (rangeText.isNotEmpty()) {
                  rangeText += " - "
                }
                text = rangeText + range.maxValue?.let { it.toInt() / divider } + stringResource(label)
              }
              Text(
                text = text.uppercase(),
                color = MaterialTheme.colorScheme.secondary,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Light,
                style = MaterialTheme.typography.bodyMedium,
              )
            }
            val radioColors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colorScheme.tertiary)
            // The circle uses a select action, which is separate from the row's click action.
            RadioButton(
              selected = selected,
              onClick = remember(editMinMax, radio, o) {
                FilterOptionSelectAction(editMinMax, radio, o, 1)
              },
              enabled = true,
              colors = radioColors,
            )
          }
          // Custom options get a range slider below their row while selected
          if (o.key == "custom" && selected) {
            // The slider spans the meta bounds, while its thumbs sit at the stored range and fall
            // back to those bounds one end at a time.
            val optionState = selectedOption(id, o.id)
            val min = (o.meta as MinMax<*>).minValue!!.toFloat()
            val max = (o.meta as MinMax<*>).maxValue!!.toFloat()
            val selectedMin = optionState.minMax?.minValue?.toFloat() ?: min
            val selectedMax = optionState.minMax?.maxValue?.toFloat() ?: max
            Column(
              modifier = Modifier.padding(16.dp),
              verticalArrangement = Arrangement.SpaceBetween,
              horizontalAlignment = Alignment.CenterHorizontally,
            ) {
              val sliderColors = SliderDefaults.colors(
                thumbColor = ThumbColor,
                activeTrackColor = MaterialTheme.colorScheme.tertiary,
                inactiveTrackColor = MaterialTheme.colorScheme.tertiary,
              )
              // The slider is driven only by state: drags go to the remembered range-change
              // action, and the thumbs move once the caller updates what selectedOption returns.
              RangeSlider(
                value = selectedMin..selectedMax,
                onValueChange = remember(editMinMax, radio, o) {
                  FilterRangeChangeAction(editMinMax, radio, o)
                },
                valueRange = min..max,
                colors = sliderColors,
              )
            }
          }
        }
      }
    }
  }
