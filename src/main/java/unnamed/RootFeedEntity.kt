package unnamed

/**
 * Root feed entry.
 *
 * @property id Identifier of the entry.
 * @property label Label of the entry.
 * @property position Position of the entry.
 */
data class RootFeedEntity(val id: String, val label: String, val position: Int)
