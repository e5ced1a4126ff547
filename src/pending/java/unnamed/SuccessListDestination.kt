package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable

object SuccessListDestination : ckn {
    /**
     * type is a mandatory path segment, while user and isConnectedUser are query arguments.
     */
    private val ROUTE = "success_list_screen/{type}?user={user}&isConnectedUser={isConnectedUser}"

    /**
     * type is encoded through qy6.h, and a null user is written as the placeholder.
     */
    fun buildRoute(user: Int?, isConnectedUser: Boolean, type: ComposeShape): b37 {
        val badgeTypeDirection = qy6.h(type)
        // "%02null%03" stands for a missing argument value in the route.
        val userDirection = user?.toString() ?: "%02null%03"
        val isConnectedUserDirection = isConnectedUser.toString() ?: "%02null%03"
        return b37("success_list_screen/$badgeTypeDirection?user=$userDirection&isConnectedUser=$isConnectedUserDirection")
    }

    override fun a(): ay6 = ay6.c.a

    override fun b(): String = ROUTE

    override fun m(): String = "success_list_screen"

    /**
     * The user argument is marked nullable, matching the Int? in SuccessListArgs.
     */
    override fun d(): List<pse> {
        val userBuilder = nte()
        userBuilder.a.a = sy6.q as ywe<Any?>
        userBuilder.a.b = true
        val userArgument = userBuilder.a()
        val user = pse("user", userArgument)
        val isConnectedUserBuilder = nte()
        isConnectedUserBuilder.a.a = py6.q as ywe<Any?>
        isConnectedUserBuilder.b(true)
        val isConnectedUserArgument = isConnectedUserBuilder.a()
        val isConnectedUser = pse("isConnectedUser", isConnectedUserArgument)
        val typeBuilder = nte()
        typeBuilder.c(NavArgsHolder.typeNavType)
        val typeArgument = typeBuilder.a()
        return listOf(user, isConnectedUser, pse("type", typeArgument))
    }

    override fun j(): List<xue> = emptyList()

    /**
     * A null bundle or a non-Boolean isConnectedUser logs and returns null. A missing or non-Int
     * user just becomes null.
     */
    override fun k(bundle: Bundle?): Any? {
        val user = bundle?.get("user") as? Int
        val isConnectedUser = bundle?.get("isConnectedUser") as? Boolean ?: run {
            NavLogger.missingArgument("'isConnectedUser' argument is not mandatory and not nullable but was not present!")
            return null
        }
        val type = bundle?.let { NavArgsHolder.typeNavType.a(it, "type") as ComposeShape? } ?: run {
            NavLogger.missingArgument("'type' argument is mandatory, but was not present!")
            return null
        }
        return SuccessListArgs(user, isConnectedUser, type)
    }

    @Composable
    override fun i(stateHolder: wx6) {
        // Throws ClassCastException if the holder's arguments are not SuccessListArgs.
        val navArgs = stateHolder.f() as SuccessListArgs
        BadgeListContent(
            user = navArgs.user,
            isConnectedUser = navArgs.isConnectedUser,
            onBackClicked = stateHolder.d(),
            type = navArgs.type,
        )
    }

    data class SuccessListArgs(
        val user: Int?,
        val isConnectedUser: Boolean,
        val type: ComposeShape,
    ) {
        /**
         * Prints as "NavArgs(...)" rather than the class name.
         */
        override fun toString(): String {
            return "NavArgs(user=$user, isConnectedUser=$isConnectedUser, type=$type)"
        }
    }
}
