/*
 * Immutable pair of conversation id and action name for a postback button click.
 */
package unnamed

data class PostbackButtonClickedDetails(
    val conversationId: String,
    val actionName: String
)
