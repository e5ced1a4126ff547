package unnamed

/**
 * The current user's reaction on an item: columns `<prefix>_unicode` and `<prefix>_id`.
 */
data class ReactionInfo(
    val unicode: String,
    val id: String,
)
