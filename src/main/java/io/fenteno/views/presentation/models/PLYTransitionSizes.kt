package io.fenteno.views.presentation.models

/**
 * The height of a sheet or dialog: the transition's own height, its older percentage, else the
 * container's default share of the screen.
 */
@JvmName("resolveHeightPxOf")
internal fun PLYTransition?.resolveHeightPx(screenHeightPx: Int, defaultRatio: Float): Int =
    this?.height?.toPixels(screenHeightPx, screenHeightPx)
        ?: @Suppress("DEPRECATION") this?.heightPercentage?.let { (screenHeightPx * it).toInt() }
        ?: (screenHeightPx * defaultRatio).toInt()

internal fun resolveHeightPx(transition: PLYTransition?, screenHeightPx: Int, defaultRatio: Float): Int =
    transition.resolveHeightPx(screenHeightPx, defaultRatio)

internal fun effectiveWidth(transition: PLYTransition?): PLYTransitionDimension? = transition?.width
