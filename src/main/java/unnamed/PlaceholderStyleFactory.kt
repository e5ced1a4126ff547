package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn

/**
 * Content transition factory.
 *
 * - Entering: fade in combined with a scale in from 0.92x, both over 220ms after a 90ms delay
 * - Exiting: fade out over 90ms
 */
object PlaceholderStyleFactory : (AnimatedContentTransitionScope<*>) -> ContentTransform {

    /**
     * Creates the enter and exit transitions.
     *
     * @param p1 The transition scope
     * @return The combined enter and exit transitions
     */
    override fun invoke(p1: AnimatedContentTransitionScope<*>): ContentTransform = ContentTransform(
            fadeIn(tween(220, 90)).plus(scaleIn(tween(220, 90), 0.92f)),
            fadeOut(tween(90))
        )

}
