/*
 * Tracks a rewind event tagged with a year, then reloads sessions, clears the rewind flag and
 * hides the sheet before opening the rewind screen.
 */
package unnamed

import com.batch.android.Batch
import com.batch.android.BatchEventAttributes
import java.util.Calendar

private suspend fun rewindEventJob(
    viewModel: TrainingContentViewModel2,
    sheetState: SheetController,
    navigator: Navigator
) {
    val properties = BatchEventAttributes()
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)

    // Up to January 31, the rewind refers to the previous year
    val thresholdLimit = Calendar.getInstance()
    thresholdLimit.set(Calendar.MONTH, 0)
    thresholdLimit.set(Calendar.DAY_OF_MONTH, 31)
    thresholdLimit.set(Calendar.YEAR, year)
    // In mid-January the tracked year is the previous one, and from February onward it is the
    // current year.
    properties.put(
        "year",
        if (calendar.before(thresholdLimit) || calendar == thresholdLimit) year - 1 else year
    )
    Batch.Profile.trackEvent("rewind", properties)

    viewModel.sessionRepository.load()
    viewModel.setShouldShowRewind(false)
    sheetState.hide()
    navigator.navigate(RewindScreenDestination)
}
