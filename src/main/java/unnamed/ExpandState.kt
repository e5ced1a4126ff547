package unnamed

/**
 * Positions of a modal bottom sheet: hidden, fully expanded, or half expanded.
 */
enum class ExpandState {
    Hidden,
    Expanded,
    HalfExpanded
}
