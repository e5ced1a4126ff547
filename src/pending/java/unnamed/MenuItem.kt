package unnamed

/**
 * icon may be null. isDestructive is carried alongside the title and click action.
 */
data class MenuItem(
    val title: String,
    val onClick: () -> Unit,
    val icon: AppStore?,
    val isDestructive: Boolean
)
