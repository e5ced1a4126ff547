/*
 * Composable column with a number picker for a zone's begin value, from 0 to 250, and a text
 * showing the difference between end and begin.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ContentLambda7(private val model: BpmZoneViewModel, private val stateHolder: ValueHolder) {
	@Composable
	operator fun invoke() {
		Column(
			verticalArrangement = Arrangement.c,
			horizontalAlignment = Alignment.m
		) {
			val begin = stateHolder.value.begin
			// Selecting an item passes it to model.setBpmZone3, and the picker shows whatever
			// begin value stateHolder currently holds.
			numberPicker(
				modifier = Modifier.padFourSides(top = 8.0.dp),
				headerId = R.string.begin,
				items = 0..250,
				currentItem = begin,
				onItemSelected = model::setBpmZone3,
			)

			// Example: an end of 160 and a begin of 120 give 40, which is formatted into the
			// string resource.
			Text(
				text = String.format(
					getString(R.string.end_is_begin_plus_difference),
					stateHolder.value.bounds.end() - stateHolder.value.begin
				),
				color = AppColors.textColor,
				style = MaterialTheme.typography.l
			)
		}
	}
}
