package unnamed

import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.fragment.freeride.FreeRideFragment

/**
 * The free ride screen's settings button: a dialog (kept in the fragment's `dialog`) that switches
 * the screen's dark theme (the "freeRideDarkMode" preference the fragment reads) or ends the
 * training without saving it (FreeRideFragment.endTrainingWithoutSaving). Written from its caller
 * and the fragment's members; [which] is the caller's case number.
 */
class DownloadsClick(val which: Int, val fragment: FreeRideFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        val items = arrayOf(
            context.getString(R.string.free_ride_settings_dark_mode),
            context.getString(R.string.free_ride_settings_end_without_saving)
        )
        fragment.dialog = AlertDialog.Builder(context)
            .setTitle(R.string.free_ride_settings_title)
            .setItems(items) { _, index ->
                if (index == 0) {
                    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                    prefs.edit().putBoolean("freeRideDarkMode", !prefs.getBoolean("freeRideDarkMode", false)).apply()
                    fragment.applyThemeColors()
                } else {
                    FreeRideFragment.endTrainingWithoutSaving(fragment)
                }
            }
            .show()
    }
}
