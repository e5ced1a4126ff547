package unnamed

import android.content.Context

/** The place of a screen the user views: the app's main screen (the home's graph); value chosen, for review. */
const val PLACE_MAIN_SCREEN = "main_screen"

/** The notifications' section of a screen the user views; value chosen, for review. */
const val SECTION_NOTIFICATIONS = "notifications"

/**
 * Reports the screens the user views (in no file; written from its caller, NotificationScreen): a view is
 * an analytics event with its place, section and sub-sections (the event's name and keys chosen, for review).
 */
class AppTrackingManager(private val context: Context) {
    fun getViewedView(analytics: AnalyticsTracker2, place: String, section: String, subSections: String) =
        analytics.logEvent(
            context,
            NamedSet("viewed_view", setOf(AnalyticsParam("place", place), AnalyticsParam("section", section), AnalyticsParam("sub_sections", subSections)), 0),
        )
}
