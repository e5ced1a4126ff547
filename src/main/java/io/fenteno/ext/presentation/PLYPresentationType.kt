package io.fenteno.ext.presentation

/**
 * Describe the presentation type
 */
enum class PLYPresentationType {
    /**
     * Reordering these constants changes their ordinal values and comparison order.
     */
    NORMAL,
    /** The presentation is a fallback one  */
    FALLBACK,
    /** The presentation is not active */
    DEACTIVATED,
    CLIENT,
}
