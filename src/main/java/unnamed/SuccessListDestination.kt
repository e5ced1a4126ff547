/*
 * Defines a navigation destination for a success list, keyed by a list type, an optional user and
 * a connected-user flag. Routes are built as strings by buildRoute and read back from a bundle by
 * argsFrom. Content then shows the list under the activity's view models. A null user is written
 * into the route as a placeholder token, and a missing type or flag makes argsFrom return null.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SuccessListDestination : NavDestination<SuccessListDestination.SuccessListArgs?> {
    /**
     * The type is a path segment, while user and isConnectedUser are query parameters, so only the
     * type must be present in every route.
     */
    private val ROUTE = "success_list_screen/{type}?user={user}&isConnectedUser={isConnectedUser}"

    /**
     * For example, user 7, isConnectedUser true and the type serialized as T give
     * "success_list_screen/T?user=7&isConnectedUser=true". A null user puts the placeholder after
     * "user=".
     */
    fun buildRoute(user: Int?, isConnectedUser: Boolean, type: SuccessListType): RouteDirection {
        val badgeTypeDirection = successListTypeNavType.serializeValue(type)
        // "%02null%03" stands for a missing argument value in the route.
        val userDirection = user?.toString() ?: "%02null%03"
        val isConnectedUserDirection = isConnectedUser.toString() ?: "%02null%03"
        return RouteDirection("success_list_screen/$badgeTypeDirection?user=$userDirection&isConnectedUser=$isConnectedUserDirection")
    }

    override val route: String get() = ROUTE

    override val baseRoute: String get() = "success_list_screen"

    /**
     * Null args give a null user, false for isConnectedUser and the BADGE type.
     */
    override fun invoke(navArgs: SuccessListArgs?): Direction =
        Direction(buildRoute(navArgs?.user, navArgs?.isConnectedUser ?: false, navArgs?.type ?: SuccessListType.BADGE).route)

    /**
     * The declared default of true for isConnectedUser is not the false that invoke uses when args
     * are null.
     */
    override val arguments: List<NamedNavArgument> get() {
        val user = navArgument("user") {
        type = IntNavType
        nullable = true }
        val isConnectedUser = navArgument("isConnectedUser") {
        type = NavType.BoolType
        defaultValue = true }
        val typeArgument = navArgument("type") { type = successListTypeNavType }
        return listOf(user, isConnectedUser, typeArgument)
    }

    /**
     * A null bundle returns null, because the flag check fails first. A missing user stays null
     * and is not an error.
     */
    override fun argsFrom(bundle: Bundle?): SuccessListArgs? {
        val user = bundle?.get("user") as? Int
        val isConnectedUser = bundle?.get("isConnectedUser") as? Boolean ?: run {
            AppLogger.error("'isConnectedUser' argument is not mandatory and not nullable but was not present!")
            return null
        }
        val type = bundle?.let { successListTypeNavType.get(it, "type") } ?: run {
            AppLogger.error("'type' argument is mandatory, but was not present!")
            return null
        }
        return SuccessListArgs(user, isConnectedUser, type)
    }

    @Composable
    override fun DestinationScope<SuccessListArgs?>.Content() {
        // The cast needs non-null args here; a null from argsFrom makes it throw.
        val navArgs = navArgs as SuccessListArgs
        // Its view model is the signed-in session's (the activity's Hilt factory), as the settings' screens take theirs.
        ActivityViewModels {
        BadgeListContent(
            userId = navArgs.user,
            showHeader = navArgs.isConnectedUser,
            navigator = remember(navController) { RouteNavigator(navController) },
            colors = navArgs.type,
        )
        }
    }

    /**
     * toString prints the name NavArgs, not the class name.
     */
    data class SuccessListArgs(
        val user: Int?,
        val isConnectedUser: Boolean,
        val type: SuccessListType,
    ) {
        override fun toString(): String {
            return "NavArgs(user=$user, isConnectedUser=$isConnectedUser, type=$type)"
        }
    }
}
