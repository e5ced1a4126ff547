/*
 * Shows or hides one of two custom-field containers in the contest mode layout when a switch
 * changes, choosing the container by the index given at construction. With index 0, turning the
 * switch off also unchecks the second custom-field switch, so that switch cannot stay on while the
 * first is off. Any index other than 0 or 1 throws when the switch changes.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import com.jalrilia.trainingapps.helper.R

class ContainerVisibilityListener constructor(
    private val index: Int,
    private val view: View
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        when (index) {
            0 -> {
                val contestModeCustomFieldContainerLinearLayout =
                    view.findViewById<LinearLayout>(R.id.contestModeCustomFieldContainerLinearLayout)
                contestModeCustomFieldContainerLinearLayout.visibility =
                    if (isChecked) View.VISIBLE else View.GONE

                // Unchecking the second switch fires whatever listener it carries. With the
                // index-1 listener that ContestModeFragment attaches, this also hides the second
                // container.
                if (!isChecked) {
                    val switch = view.findViewById<Switch>(R.id.enableCustomField2Switch)
                    if (switch.isChecked) {
                        view.findViewById<Switch>(R.id.enableCustomField2Switch).isChecked = false
                    }
                }
            }
            1 -> {
                val contestModeCustomField2ContainerLinearLayout =
                    view.findViewById<LinearLayout>(R.id.contestModeCustomField2ContainerLinearLayout)
                contestModeCustomField2ContainerLinearLayout.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }
            else -> throw NullPointerException()
        }
    }
}
