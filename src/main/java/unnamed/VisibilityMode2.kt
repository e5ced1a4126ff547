package unnamed

/**
 * How large the ranking's rows show on the training screen, stored by name in the ranking
 * settings; a missing one reads as LARGE.
 */
enum class VisibilityMode2 {
    LARGE,
    SMALL,
}
