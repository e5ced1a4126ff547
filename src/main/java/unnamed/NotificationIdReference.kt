/*
 * Holds the property reference to a notification's id, usable as a function.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Notification

object NotificationIdReference {
    val instance = Notification::id
}
