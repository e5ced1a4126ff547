package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * How a screen comes and goes: two builders give enter transitions (pushed, and back to it) and
 * two give exit transitions, for the back stack entry being animated.
 */
interface ScreenSpec {
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?

    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?

    val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?

    val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
}
