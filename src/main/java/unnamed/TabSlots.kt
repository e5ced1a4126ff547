package unnamed

/**
 * Slot ids under which a tab row subcomposes its divider and its indicator.
 */
enum class TabSlots {
    Divider,
    Indicator
}
