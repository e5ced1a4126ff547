/*
 * Shows a bar chart of caloriesBurnViewModel's options and then, for each of trainingdata's
 * average, maximum and minimum that is non-null, a row titled by title plus a localized label. For
 * SPEED with a non-null meaninglessLayer the subtitle comes from formatSpeed; otherwise the value
 * is printed before the text in stringResourceWrapperCaloriesBurn, as a float for SPEED and as an
 * int for every other type.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.jalrilia.training.JalriliaTrainingData

@Composable
fun TrainingDataContent(
    caloriesBurnViewModel: OptionSource,
    haloType: MetricType2,
    meaninglessLayer: String?,
    trainingdata: JalriliaTrainingData,
    loadData: MutableState<Any?>,
    title: String,
    stringResourceWrapperCaloriesBurn: MutableState<String>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BarChart(
            options = caloriesBurnViewModel.options(),
            haloType = haloType,
            initialPosition = meaninglessLayer,
            onBarSelected = remember(caloriesBurnViewModel) {
                // remember keyed on caloriesBurnViewModel reuses one callback across
                // recompositions and builds a new one only when that source changes.
                SwitchingCallback3(1,caloriesBurnViewModel, loadData)
            }
        )
        val average = trainingdata.average

        if (average != null) {
            // Example: an average of 7.8 for a type other than SPEED prints as 7, since toInt
            // truncates toward zero.
            val average = average.toFloat()
            TitleSubtitleText(
                title = String.format("%1s %2s", title, stringResource(id = R.string.average)),
                subtitle = if (haloType == MetricType2.SPEED && meaninglessLayer != null) formatSpeed(average, meaninglessLayer, null)
                else String.format("%1s %2s", (if (haloType == MetricType2.SPEED) average else average.toInt()), stringResourceWrapperCaloriesBurn.value)
            )
            // A divider follows the average and maximum rows; the minimum row, shown last, has
            // none.
            SpacerWithDraw(color = LocalAppColors.current.divider)
        }

        val maximum = trainingdata.maximum
        if (maximum != null) {
            val maximum = maximum.toFloat()
            TitleSubtitleText(
                title = String.format("%1s %2s", title, stringResource(id = R.string.label_max)),
                subtitle = if (haloType == MetricType2.SPEED && meaninglessLayer != null) formatSpeed(maximum, meaninglessLayer, null)
                else String.format("%1s %2s", (if (haloType == MetricType2.SPEED) maximum else maximum.toInt()), stringResourceWrapperCaloriesBurn.value)
            )
            SpacerWithDraw(color = LocalAppColors.current.divider)
        }

        val minimum = trainingdata.minimum
        if (minimum != null) {
            val minimum = minimum.toFloat()
            TitleSubtitleText(
                title = String.format("%1s %2s", title, stringResource(id = R.string.label_min)),
                subtitle = if (haloType == MetricType2.SPEED && meaninglessLayer != null)
                    formatSpeed(minimum, meaninglessLayer, null)
                else
                    String.format("%1s %2s", (if (haloType == MetricType2.SPEED) minimum else minimum.toInt()), stringResourceWrapperCaloriesBurn.value)
            )
        }
    }
}
