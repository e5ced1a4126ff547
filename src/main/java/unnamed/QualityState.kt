package unnamed

/**
 * Written from its callers (no file holds it): the state of one choice in the player's quality or
 * zoom picker. IDLE can be chosen, SELECTED is the current choice, DISABLED has no source.
 */
enum class QualityState {
    IDLE,
    SELECTED,
    DISABLED
}
