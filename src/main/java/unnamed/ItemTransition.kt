package unnamed

import androidx.compose.runtime.Composable

/**
 * The key a FadeInFadeOutItem is built from: any value, the item's own key once cast.
 */
typealias ItemKey = Any?

/**
 * How a FadeInFadeOutItem animates: it wraps the item's content.
 */
typealias ItemTransition = @Composable (content: @Composable () -> Unit) -> Unit
