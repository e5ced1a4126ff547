/*
 * Defines the start-trial navigation destination: a route template with three query arguments, the
 * deep links that open it, how a Bundle becomes NavArgs, and how routes are built from typed
 * values. Navigation rebuilds NavArgs through argsFrom and decodeArgs. Content then wraps a
 * RouteNavigator and those args in a StateHolder10, and only the trial length is passed on to
 * StartTrialContent.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.JalriliaContentCategory
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object StartTrialDestination : ScreenDestination<StartTrialDestination.NavArgs>, NavDestination<StartTrialDestination.NavArgs> {
    override val baseRoute: String get() = name
    override val arguments: List<NamedNavArgument> get() = navArguments
    /**
     * decodeArgs either returns NavArgs or throws, so this non-null assertion never meets null.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs = decodeArgs(bundle)!!
    /**
     * Builds the same query string as createRoute, but from a NavArgs value, so the argument names
     * here must stay in step with route.
     */
    override fun invoke(navArgs: NavArgs): Direction = Direction(
        "$name?contentCategory=${contentCategoryType.serializeValue(navArgs.contentCategory)}" +
            "&trainingState=${trainingStateType.serializeValue(navArgs.trainingState)}&numOfDaysForTrial=${navArgs.numOfDaysForTrial}"
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // remember keyed on navController keeps one RouteNavigator across recompositions and
        // builds a new one only when the controller changes.
        Content(StateHolder10(androidx.compose.runtime.remember(navController) { RouteNavigator(navController) }, navArgs))
    }

    override val screenType: DeepLinkType = DeepLinkType.Screen
    override val name: String = "start_trial_screen"
    /**
     * The placeholder names must match the navArgument names below and the keys read in
     * decodeArgs, or the values never reach the screen.
     */
    override val route: String = "start_trial_screen?contentCategory={contentCategory}&trainingState={trainingState}&numOfDaysForTrial={numOfDaysForTrial}"
    override val navArguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contentCategory") {
                type = contentCategoryType
                nullable = true
                defaultValue = null
            },
            navArgument("trainingState") {
                type = trainingStateType
                nullable = true
                defaultValue = null
            },
            navArgument("numOfDaysForTrial") {
                type = MdeNavTypeInt
                // This argument is not nullable, so this default is the value decodeArgs finds
                // when a route omits the day count.
                defaultValue = 14
            },
        )

    /**
     * None of the three patterns names a query argument.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern =
                    "https://www.trainer.example/start_trial"
            },
            navDeepLink {
                uriPattern =
                    "com.example.training://start_trial"
            },
            navDeepLink {
                uriPattern =
                    "com.example.routes://start_trial"
            }
        )

    @Composable
    override fun Content(holder: StateHolder10<NavArgs>) {
        // TrainingComposables2's TrainingContent (lowered, pending) as StartTrialContent writes it.
        StartTrialContent(holder.navController, holder.args.numOfDaysForTrial)
    }

    override fun decodeArgs(bundle: Bundle?): NavArgs? {
        val contentCategory = if (bundle != null) contentCategoryType[bundle, "contentCategory"] else null
        val trainingState = if (bundle != null) trainingStateType[bundle, "trainingState"] else null
        // The day count must be an Int in the Bundle. A null bundle, a missing key or another type
        // all throw here, while the two nullable arguments simply become null.
        val numOfDaysForTrial = bundle?.get("numOfDaysForTrial") as? Int
            ?: throw RuntimeException("'numOfDaysForTrial' argument is not mandatory and not nullable but was not present!")
        return NavArgs(
            contentCategory = contentCategory,
            trainingState = trainingState,
            numOfDaysForTrial = numOfDaysForTrial
        )
    }

    data class NavArgs(
        val contentCategory: JalriliaContentCategory? = null,
        val trainingState: TrainingState? = null,
        val numOfDaysForTrial: Int = 14,
    )

    /**
     * With the default, a category and a state give start_trial_screen?contentCategory=<serialized
     * category>&trainingState=<serialized state>&numOfDaysForTrial=14.
     */
    fun createRoute(
        contentCategory: JalriliaContentCategory,
        trainingState: TrainingState,
        numOfDaysForTrial: Int = 14,
    ): RouteDirection {
        val contentCategory = contentCategoryType.serializeValue(contentCategory)
        val trainingState = trainingStateType.serializeValue(trainingState)
        val numOfDaysForTrial = numOfDaysForTrial.toString()
        val route = "start_trial_screen?contentCategory=$contentCategory&trainingState=$trainingState&numOfDaysForTrial=$numOfDaysForTrial"
        return RouteDirection(route)
    }
}
