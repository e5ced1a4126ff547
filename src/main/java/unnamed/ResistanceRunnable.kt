package unnamed

import android.widget.ProgressBar
import android.widget.TextView
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.fragment.freeride.FreeRideFragment

/**
 * Shows the resistance level the machine reports (0..100, FreeRideFragment.onProgress) on the free
 * ride screen's resistance bar and percentage, on the UI thread. Written from its caller; [which]
 * is the caller's case number.
 */
class ResistanceRunnable(val value: Int, val which: Int, val fragment: FreeRideFragment) : Runnable {
    override fun run() {
        fragment.currentResistance = value
        (fragment.findCachedViewById(R.id.screenTrainingChartsInteractive50To100ProgressBar) as? ProgressBar)?.progress = value
        (fragment.findCachedViewById(R.id.screenTrainingChartsInteractivePesistanceTextview) as? TextView)?.text =
            fragment.getString(R.string.unit_suffix_percent_with_args, value)
    }
}
