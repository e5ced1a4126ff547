/*
 * Sorts navigation destinations into three transition styles: fade, horizontal slide and vertical
 * slide. Each style is a data class that carries a list of destination classes and four lambdas,
 * run on an AnimatedContentTransitionScope of NavBackStackEntry, which build the enter, exit,
 * pop-enter and pop-exit transitions. Each style's default list lives in its own companion object,
 * and the interface's companion joins them into one list. OctopusTransitionsDefaults then resolves
 * a destination class by checking these lists, so every destination class needs to appear in some
 * style's list.
 */
package com.dalnoren.sdk.ui

import kotlin.reflect.KClass
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import unnamed.ScreenSpec

interface OctopusTransitions : ScreenSpec {

    /**
     * Destination classes this style handles; a destination's KClass is checked against this list
     * by exact equality to pick its style.
     */
    val destinations: List<KClass<out OctopusDestination>>

    /**
     * Pushes fade with ColdStartAnimationSpec and pops fade with HorizontalRegularAnimationSpec,
     * so forward and back navigation use different animation specs for the same fade.
     */
    data class Fade(
        override val destinations: List<KClass<out OctopusDestination>> = defaultDestinations,
        override val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?) = { fadeIn(ColdStartAnimationSpec()) },
        override val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?) = { fadeOut(ColdStartAnimationSpec()) },
        override val popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?) = { fadeIn(HorizontalRegularAnimationSpec()) },
        override val popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?) = { fadeOut(HorizontalRegularAnimationSpec()) },
    ) : OctopusTransitions {

        companion object {
            /**
             * Media viewers and the profile avatar: four destinations that fade instead of
             * sliding.
             */
            val defaultDestinations: List<KClass<out OctopusDestination>> =
                listOf(
                    OctopusDestination.PostMedias::class,
                    OctopusDestination.CommentMedias::class,
                    OctopusDestination.ReplyMedias::class,
                    OctopusDestination.ProfileAvatar::class,
                )
        }
    }

    /**
     * A push slides the new screen in toward Start while the old one leaves toward Start; a pop
     * does the same toward End. The specs mirror each other: on push the entering screen uses the
     * Regular spec and the leaving one the Sliding spec, and on pop the roles swap.
     */
    data class Horizontal(
        override val destinations: List<KClass<out OctopusDestination>> = defaultDestinations,
        override val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?) = { slideIntoContainer(SlideDirection.Start, HorizontalRegularAnimationSpec()) },
        override val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?) = { slideOutOfContainer(SlideDirection.Start, HorizontalSlidingAnimationSpec()) },
        override val popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?) = { slideIntoContainer(SlideDirection.End, HorizontalSlidingAnimationSpec()) },
        override val popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?) = { slideOutOfContainer(SlideDirection.End, HorizontalRegularAnimationSpec()) },
    ) : OctopusTransitions {

        companion object {
            /**
             * Sixteen destinations use the horizontal slide by default. A new destination class
             * left out of every list makes findTransitions throw.
             */
            val defaultDestinations: List<KClass<out OctopusDestination>> =
                listOf(
                    OctopusDestination.Home::class,
                    OctopusDestination.PostDetails::class,
                    OctopusDestination.CommentDetails::class,
                    OctopusDestination.MagicLinkEmail::class,
                    OctopusDestination.MagicLinkConfirmation::class,
                    OctopusDestination.ValidateNickname::class,
                    OctopusDestination.CurrentUserProfileSummary::class,
                    OctopusDestination.CurrentUserProfileEdit::class,
                    OctopusDestination.ProfileSummary::class,
                    OctopusDestination.ReportContent::class,
                    OctopusDestination.ReportUser::class,
                    OctopusDestination.Settings::class,
                    OctopusDestination.ProfileSettings::class,
                    OctopusDestination.DeleteAccount::class,
                    OctopusDestination.About::class,
                    OctopusDestination.HowToReportContent::class,
                )
        }
    }

    /**
     * A push brings the new screen up from below while the old one slides down; a pop reverses
     * both directions. All four use VerticalAnimationSpec.
     */
    data class Vertical(
        override val destinations: List<KClass<out OctopusDestination>> = defaultDestinations,
        override val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?) = { slideIntoContainer(SlideDirection.Up, VerticalAnimationSpec()) },
        override val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?) = { slideOutOfContainer(SlideDirection.Down, VerticalAnimationSpec()) },
        override val popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?) = { slideIntoContainer(SlideDirection.Down, VerticalAnimationSpec()) },
        override val popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?) = { slideOutOfContainer(SlideDirection.Up, VerticalAnimationSpec()) },
    ) : OctopusTransitions {

        companion object {
            /**
             * Only post creation slides vertically by default.
             */
            val defaultDestinations: List<KClass<out OctopusDestination>> =
                listOf(
                    OctopusDestination.CreatePost::class,
                )
        }
    }

    companion object {
        /**
         * Built in the order horizontal, vertical, fade from the companion defaults only, so
         * destination lists passed to a constructor are not reflected here. A class listed twice
         * appears twice.
         */
        val allDestinations: List<KClass<out OctopusDestination>> =
            Horizontal.defaultDestinations + Vertical.defaultDestinations + Fade.defaultDestinations
    }
}
