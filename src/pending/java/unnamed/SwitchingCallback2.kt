/*
 * Handles one callback value by variant: 0 treats the target as a TrainingFragment and appends the
 * received sections, and any other variant forwards a string to the onboarding view model's
 * onSelected.
 */
package unnamed

import android.view.View
import com.jalrilia.api.helper.Section
import com.jalrilia.compose.screens.onboarding.connexionSteps.OnboardingConnectionStepConnectionViewModel

internal class SwitchingCallback2(
    private val target: Any,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val listTraining = (target as TrainingFragment).sections as MutableList<Section>
                val list = value as List<Section>?
                if (!list.isNullOrEmpty()) {
                    AppLogger.instance.log(Strings.appendValue("list training sections: ", list))
                    listTraining.addAll(list)
                    // The chart is only updated while the fragment is attached to an activity; the
                    // added sections stay in the list either way.
                    if ((target as TrainingFragment).activity != null) {
                        (target as TrainingFragment).chart?.sections = listTraining
                        (target as TrainingFragment).chart?.let {
                            HighchartsElevationChart.refreshChart(it)
                        }
                        (target as TrainingFragment).binding.valueText.visibility = View.GONE
                    }
                }
            }

            else -> {
                (target as OnboardingConnectionStepConnectionViewModel).onSelected(value as String)
            }
        }
    }
}
