/*
 * Replaces any MessagingThemeStrings with one built from the activity's no-content journey title
 * and description resources, each paired with the messaging theme's text color. The input value
 * itself is not read.
 */
package unnamed

import zendesk.messaging.android.R
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity

internal class MessagingStringsMapper(private val activity: MessagingActivity):(MessagingThemeStrings) -> MessagingThemeStrings {
    override operator fun invoke(input: MessagingThemeStrings):MessagingThemeStrings = MessagingThemeStrings(activity.getString(R.string.zma_view_journey_no_content_title), activity.messagingTheme.textColor, activity.getString(R.string.zma_view_journey_no_content_description), activity.messagingTheme.textColor)
}
