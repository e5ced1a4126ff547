/*
 * Refreshes the subscription view model, then records a my-library screen view with the analytics
 * tracker, in that order.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

class ScreenTrackingBlock(
    val viewModel: SubscriptionViewModel,
    val analytics: AnalyticsTracker2,
    val context: Context
) {
  public fun run() {
    viewModel.refresh()
    analytics.track(context, ScreenTag.myLibrary)
  }
}
