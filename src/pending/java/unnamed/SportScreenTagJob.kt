/*
 * Replaces the current content's screen-tag analytics params with one sport entry taken from the
 * sport's API name, then tracks that screen view.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

private fun sportScreenTagJob(
    tracker: ScreenTracker,
    context: Context,
    content: MutableObservableState<JalriliaContent>,
    sport: MutableObservableState<JalriliaSport>
) {
    val jalriliaScreenName = content.value.screenTag
    jalriliaScreenName.analyticsParams = setOf(AnalyticsParam("sport", sport.value.apiName))
    tracker.track(context, jalriliaScreenName)
}
