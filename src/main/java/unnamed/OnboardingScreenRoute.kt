/*
 * Describes the onboarding destination for navigation: a route pattern with eight query
 * placeholders, their types and defaults, a builder that fills them into a concrete route, and a
 * reader that turns a navigation bundle back into NavArgs. invoke goes through buildRoute, and
 * Content hands the parsed NavArgs plus a RouteNavigator to OnboardingScreen. The eight names,
 * their order and their defaults are repeated in route, arguments, buildRoute, argsFrom and
 * NavArgs, so a change to one argument has to be made in all five.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * The onboarding's destination, "onboarding_screen" (INIT graph), written as the generator writes it
 * from the pending lowered OnboardingScreenRoute.java: the same eight arguments, order and defaults
 * (ROUTE, arguments, buildRoute and argsFrom agree), and its content OnboardingScreen.
 */
object OnboardingScreenRoute : NavDestination<OnboardingScreenRoute.NavArgs> {

    override val baseRoute: String = "onboarding_screen"

    /**
     * Each {name} placeholder must match a name in arguments for its value to be parsed with that
     * argument's type.
     */
    override val route: String = baseRoute +
        "?groupToShow={groupToShow}&stepToShow={stepToShow}&launchSingleTop={launchSingleTop}" +
        "&retainCurrentStep={retainCurrentStep}&useRetainedStep={useRetainedStep}&useBackStack={useBackStack}" +
        "&retainBackStack={retainBackStack}&useRetainedBackStack={useRetainedBackStack}"

    /**
     * Builds a new list on each read. The types decide how query text such as "2" or "false" is
     * parsed, and the defaults fill any parameter left out of the route.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("groupToShow") { type = NavType.IntType; defaultValue = 1 },
            navArgument("stepToShow") { type = NavType.IntType; defaultValue = 1 },
            navArgument("launchSingleTop") { type = NavType.BoolType; defaultValue = false },
            navArgument("retainCurrentStep") { type = NavType.BoolType; defaultValue = true },
            navArgument("useRetainedStep") { type = NavType.BoolType; defaultValue = true },
            navArgument("useBackStack") { type = NavType.BoolType; defaultValue = true },
            navArgument("retainBackStack") { type = NavType.BoolType; defaultValue = true },
            navArgument("useRetainedBackStack") { type = NavType.BoolType; defaultValue = true },
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val args = navArgs
        // The arguments are positional, so swapping two of the six Booleans would still compile
        // while passing each value to the wrong parameter.
        OnboardingScreen(
            args.groupToShow, args.stepToShow, args.launchSingleTop, args.retainCurrentStep, args.useRetainedStep,
            args.useBackStack, args.retainBackStack, args.useRetainedBackStack, RouteNavigator(navController),
        )
    }

    /** The route with the given arguments (each left out takes its default). */
    fun buildRoute(
        groupToShow: Int = 1,
        stepToShow: Int = 1,
        launchSingleTop: Boolean = false,
        retainCurrentStep: Boolean = true,
        useRetainedStep: Boolean = true,
        useBackStack: Boolean = true,
        retainBackStack: Boolean = true,
        useRetainedBackStack: Boolean = true,
    ) = RouteDirection(
        "$baseRoute?groupToShow=$groupToShow&stepToShow=$stepToShow&launchSingleTop=$launchSingleTop" +
            "&retainCurrentStep=$retainCurrentStep&useRetainedStep=$useRetainedStep&useBackStack=$useBackStack" +
            "&retainBackStack=$retainBackStack&useRetainedBackStack=$useRetainedBackStack"
    )

    /**
     * For example, NavArgs(stepToShow = 3) becomes
     * "onboarding_screen?groupToShow=1&stepToShow=3&launchSingleTop=false&..." with the remaining
     * Booleans true.
     */
    override fun invoke(navArgs: NavArgs): Direction = Direction(
        buildRoute(
            navArgs.groupToShow, navArgs.stepToShow, navArgs.launchSingleTop, navArgs.retainCurrentStep,
            navArgs.useRetainedStep, navArgs.useBackStack, navArgs.retainBackStack, navArgs.useRetainedBackStack,
        ).route
    )

    /** Every argument has a default, so the bundle holds each; one missing is an error. */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null bundle, an absent key and a value of another type all end in null, so each of
        // them throws IllegalStateException naming the argument.
        fun int(name: String) = bundle?.get(name) as? Int
            ?: error("'$name' argument is not mandatory and not nullable but was not present!")
        fun bool(name: String) = bundle?.get(name) as? Boolean
            ?: error("'$name' argument is not mandatory and not nullable but was not present!")
        return NavArgs(
            int("groupToShow"), int("stepToShow"), bool("launchSingleTop"), bool("retainCurrentStep"),
            bool("useRetainedStep"), bool("useBackStack"), bool("retainBackStack"), bool("useRetainedBackStack"),
        )
    }

    /**
     * The defaults match those in arguments and buildRoute, so NavArgs() equals what a route with
     * no values parses to.
     */
    data class NavArgs(
        val groupToShow: Int = 1,
        val stepToShow: Int = 1,
        val launchSingleTop: Boolean = false,
        val retainCurrentStep: Boolean = true,
        val useRetainedStep: Boolean = true,
        val useBackStack: Boolean = true,
        val retainBackStack: Boolean = true,
        val useRetainedBackStack: Boolean = true,
    )
}
