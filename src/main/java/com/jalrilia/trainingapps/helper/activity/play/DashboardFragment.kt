/*
 * Inflates one of two dashboard layouts, chosen by a stored boolean preference, and keeps the
 * inflated view in v. The companion function counts how long a zero reading has been held.
 */
package com.jalrilia.trainingapps.helper.activity.play

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalrilia.training.R
import unnamed.AppSettings2
import unnamed.DeviceManager2

class DashboardFragment : Fragment() {
    lateinit var v : View

    var displayedHeartRate = 0
    var heartRateHoldCount = 0
    var slotIndex = 0
    var lastSlot = 0
    var scale = 0f
    var rowIndex = 0
    var displayedCadence = 0
    var cadenceHoldCount = 0
    val store = AppSettings2.getInstance()

    companion object {
        @JvmStatic
        fun updateHoldCount(i: Int, cols: Int, prev: Int): Int {
            // Resets to 0 when i is positive. Otherwise it increments only while cols is positive
            // and stops at 4. For example, (0, 2, 3) gives 4, (0, 2, 4) stays 4, and (1, 2, 3)
            // gives 0.
            return if (i > 0) 0 else if (cols > 0 && prev < 4) prev + 1 else prev
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The preference's default is true only when the primary equipment is a treadmill.
        val mainDisplay = prefs.getBoolean(
            "main_metric_display",
            DeviceManager2.getInstance().primaryEquipment?.type == com.jalrilia.equipment.Equipment2.EquipmentType2.TYPE_TREADMILL)

        val sess = requireActivity() as TrainingActivity
        val localInflater = inflater.cloneInContext(context); // Create a new instance
        // A true setting selects dashboard_fragment2; false selects dashboard_fragment.
        val view = localInflater.inflate(if (mainDisplay) R.layout.dashboard_fragment2 else R.layout.dashboard_fragment, container, false)

        v = view
        return view
    }
}
