/*
 * Logs the rewind screen and then tracks the REWIND event, after setting that shared event's
 * params to a single year parameter. The year comes from getActiveYear.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag
import java.util.Calendar

class YearFilterUi(
    private val tracker: AnalyticsTracker2,
    private val context: Context
) {

    fun onOpenYearPicker() {
        tracker.trackScreen(context, ScreenTag.rewind)
        UiEvent2.REWIND.params = SetUtils.singletonSet(
            AnalyticsParam(
                key = "year",
                value = getActiveYear().toString()
            )
        )

        tracker.track(context, UiEvent2.REWIND)
    }

    // Until January 31st (inclusive) the previous year is still the active one.
    private fun getActiveYear(): Int {
        val today = Calendar.getInstance()
        val currentYear = today.get(Calendar.YEAR)

        // Only month, day and year are set, so the cutoff keeps the time of day of this second
        // getInstance call, taken just after today.
        val startOfCurrentYear = Calendar.getInstance().apply {
            set(Calendar.MONTH, 0)
            set(Calendar.DAY_OF_MONTH, 31)
            set(Calendar.YEAR, currentYear)
        }

        val isBeforeYearStart = today.before(startOfCurrentYear) || today == startOfCurrentYear
        // A date in mid-January gives currentYear - 1, and any date from February on gives
        // currentYear.
        return if (isBeforeYearStart) {
            currentYear - 1
        } else {
            currentYear
        }
    }
}
