package unnamed

/**
 * What a list shows as one item and hands back when it is picked: filter options, playlists,
 * events, authors, content items. Subclasses carry their own data; the base holds none.
 */
abstract class ViewEvent {
    /** An item picked in a list: a training or a playlist of the TV's show-all (ContentList.kt). */
    class Select(val item: Any) : ViewEvent()
}
