/*
 * Defines the training log screen's navigation destination. The route pattern and argument list
 * let the navigation library parse trainingId and an optional sessionId. argsFrom turns the
 * resulting bundle into NavArgs, and Content passes them to TrainingScreen along with a navigator
 * and two result recipients. createRoute and invoke build concrete routes, which must keep the
 * pattern's shape.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.compose.runtime.remember
import com.jalrilia.training.ActivityFeelingObject
import com.jalrilia.trainingLog.ResultExportTrainingNav
import com.ramcosta.composedestinations.result.EmptyResultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.Direction

/**
 * Navigation destination for the Training Log screen, taking a training id and an optional
 * session id.
 */
object TrainingLogNavDestination : NavDestination<TrainingLogNavDestination.NavArgs> {

    private const val ROUTE_PATTERN = "training_log_screen/{trainingId}?sessionId={sessionId}"

    override val baseRoute = "training_log_screen"

    /**
     * route is the pattern with placeholders, not a filled-in path; baseRoute is the prefix
     * without arguments.
     */
    override val route = ROUTE_PATTERN

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val args = navArgs
        val navigator = remember(navController) { RouteNavigator(navController) }
        // The export's destination is pending (a bottom sheet): its recipient is the library's empty one.
        val exportRecipient = EmptyResultRecipient<TrainingLogNavDestination, ResultExportTrainingNav>()
        val feelingRecipient = resultRecipient<MyFeelingRoute, ActivityFeelingObject>()
        ActivityViewModels {
            TrainingScreen(
                args.trainingId,
                args.sessionId,
                navigator,
                firstResult = exportRecipient,
                secondResult = feelingRecipient,
            )
        }
    }

    /**
     * Delegates to createRoute so both ways of building a route give the same string. For example,
     * trainingId 5 and sessionId 3 give training_log_screen/5?sessionId=3.
     */
    override fun invoke(navArgs: NavArgs): Direction = Direction(createRoute(navArgs.trainingId, navArgs.sessionId).route)

    /**
     * A null sessionId writes a fixed token into the query rather than leaving the parameter out.
     */
    @JvmStatic
    fun createRoute(trainingId: Int, sessionId: Int?) = RouteDirection(
        "training_log_screen/$trainingId?sessionId=${sessionId ?: "%02null%03"}"
    )

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("trainingId") { type = IntNavType },
            navArgument("sessionId") {
                type = IntNavType
                nullable = true
                // Combined with nullable, this lets the route be opened without sessionId, and
                // argsFrom then yields null.
                defaultValue = null
            },
        )

    /**
     * Decodes navigation arguments from a bundle into [NavArgs].
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null bundle, a missing key or a non-Int value all reach the run block, which logs and
        // then throws IllegalStateException through error.
        val trainingId: Int = bundle?.get("trainingId") as? Int ?: run {
            AppLogger.error("'trainingId' argument is mandatory, but was not present!")
            error("'trainingId' argument is mandatory, but was not present!")
        }
        // Never throws: a missing or non-Int value becomes null.
        val sessionId: Int? = bundle?.get("sessionId") as? Int
        return NavArgs(trainingId = trainingId, sessionId = sessionId)
    }

    /**
     * Navigation arguments of the screen.
     */
    data class NavArgs(
        val trainingId: Int,
        val sessionId: Int?,
    )

    /**
     * Both patterns supply only trainingId, so deep-linked opens get a null sessionId.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { uriPattern = "example.app://training_log?id={trainingId}" },
            navDeepLink { uriPattern = "example.partner://training_log?id={trainingId}" },
        )

}
