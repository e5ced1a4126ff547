package unnamed

import androidx.navigation.navDeepLink

import android.os.Bundle
import androidx.compose.runtime.Composable

object PassportsDetailsDestination : ScreenDestination {
    /**
     * currentRegion is a required path segment and userName an optional query parameter;
     * buildRoute must produce this same shape.
     */
    override val route: String = "passports_details_screen" + "/{currentRegion}?userName={userName}"
    override val deepLinks: List<NavDeepLink>
        get() = listOf(navDeepLink {
            // The deep link carries only the region, so userName arrives absent, which its
            // nullable argument allows.
            uriPattern = "com.example.training://passport?region={currentRegion}"
        })
    override val baseRoute: String
        get() = "passports_details_screen"
    override val navigationType: DeepLinkType
        get() = DeepLinkType.Default

    override fun getArguments(): List<NamedValue> {
        return listOf(
            NamedValue(
                "userName", NavArgumentBuilder().apply {
                    type = StringEncoder
                    nullable = true
                }.build()
            ), NamedValue("currentRegion", NavArgumentBuilder().apply {
                type = StringEncoder
            }.build())
        )
    }

    @Composable
    override fun Content(navBackStackEntry: StateHolder10) {
        val arguments = navBackStackEntry.buildArgs as NavArgs
        PassportScreen(
            arguments.userName,
            arguments.currentRegion,
            navBackStackEntry.getScope(),
            null)
    }

    /**
     * Both values are encoded before being put into the path and query, so characters with special
     * meaning in a route survive the trip.
     */
    fun buildRoute(userName: String?, currentRegion: String): RouteDirection {
        return RouteDirection("passports_details_screen/${
            StringEncoder.encode("currentRegion", currentRegion)
        }?userName=${StringEncoder.encode("userName", userName)}")
    }

    override fun parseArguments(bundle: Bundle?): Any? {
        val stringType = NavType.StringType
        val userName = if (bundle != null) stringType.get(bundle, "userName") as String? else null
        val currentRegion = if (bundle != null) stringType.get(bundle, "currentRegion") as String? else null
        // currentRegion is mandatory: a null bundle or a missing key is logged and yields null
        // instead of throwing.
        if (currentRegion != null) {
            return NavArgs(userName, currentRegion)
        } else {
            Logger2.error("'currentRegion' argument is mandatory, but was not present!")
            return null
        }
    }

    data class NavArgs(val userName: String?, val currentRegion: String)
}
