package unnamed

/**
 * Configures a ViewCallbacks list with one entry per step item, giving each entry a content type
 * and content built from the items, the host, the highlighted position and the click callback.
 */
internal class ListItemsBuilder(private val items: List<StepItem>, private val host: ComposeContentHost,private val highlightedPosition: Int, private val onClick: (item: StepItem) -> Unit) : (ViewCallbacks) -> Unit {
    override fun invoke(ViewCallbacks: ViewCallbacks) {
        // The key is null, so no stable item keys are supplied; the count follows items.size, so
        // an empty list configures zero entries.
        ViewCallbacks.configure(
            itemCount = items.size,
            key = null,
            contentType = ItemContentType(items, NullContentType.INSTANCE),
            // Item content wrapped in a tracked composable lambda with its fixed key
            contentProvider = ComposableContent(
                StepListItemContent(items, host, highlightedPosition, onClick),
                true,
                -632812321
            )
        )
    }
}
