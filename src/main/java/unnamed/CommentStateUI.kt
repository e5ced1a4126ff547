/*
 * Immutable state holding comment text, an optional avatar URL and a sending flag.
 */
package unnamed

data class CommentStateUI(
    val comment: String = "",
    val avatarUrl: String? = null,
    val sendingIsLoading: Boolean = false
)
