package unnamed

/** A filter option picked by its key (a tag's key, for the browse screen's tag filter). */
data class FilterSelection(val key: String?)
