/*
 * Holds the conversation id carried when a notification is opened.
 */
package unnamed

data class NotificationOpenedDetails(val conversationId: String)
