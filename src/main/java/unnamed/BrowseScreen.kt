/*
 * Defines the browse screen destination: its route template, four typed query arguments with
 * defaults, the deep-link patterns that fill them, and conversion between NavArgs, route strings
 * and Bundles. invoke builds a Direction from NavArgs through routeFor, or through buildRoute when
 * there are none, and argsFrom reads the same four keys back from a Bundle. Content falls back to
 * NavArgs() when no arguments are present, gets a TrainingContentViewModel2 scoped to the host
 * activity, starts redirectToEquipmentJob keyed on modelId and renders contentScreen. The argument
 * names must stay the same strings across route, arguments, deepLinks, routeFor and argsFrom.
 */
package unnamed

import androidx.navigation.navDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationStyle

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

/**
 * Destination of the browse screen. Its arguments are the content, an optional sport, an optional
 * deep link target ("targetDeeplink") and an optional equipment model id ("modelId").
 */
internal object BrowseScreen : NavDestination<BrowseScreen.NavArgs?> {

    /**
     * Each placeholder name must equal a navArgument name below. All four are query parameters, so
     * a route or link may leave any of them out and still get that argument's default.
     */
    override val route: String = "browse_screen?content={content}&sport={sport}&targetDeeplink={targetDeeplink}&modelId={modelId}"

    override val baseRoute: String
        get() = "browse_screen"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("content") {
                type = jalriliaContentNavType
                // content is not nullable, so this default is what lets a link without type still
                // resolve. argsFrom returns null when it cannot read content from the bundle.
                defaultValue = JalriliaContent.defaultContent
            },
            navArgument("sport") {
                type = jalriliaSportNavType
                nullable = true
                defaultValue = null
            },
            navArgument("targetDeeplink") {
                type = StringNavType
                nullable = true
                defaultValue = null
            },
            navArgument("modelId") {
                type = IntNavType
                nullable = true
                defaultValue = null
            },
        )

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * The patterns carry different subsets of the query. Any argument a pattern leaves out takes
     * its default: content falls back to JalriliaContent.defaultContent, and the others become null.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = "https://www.fitvideo.example/explore?type={content}&sport={sport}"
            },
            navDeepLink {
                uriPattern = "com.fitvideo.training://browse?type={content}&sport={sport}"
            },
            navDeepLink {
                uriPattern = "com.partnerbrand.routes://browse?type={content}&sport={sport}"
            },
            navDeepLink {
                // In this and the next three patterns, the link's scrollTo parameter fills
                // targetDeeplink, and sport is absent, so it stays null.
                uriPattern = "com.fitvideo.training://browse?type={content}&scrollTo={targetDeeplink}"
            },
            navDeepLink {
                uriPattern = "com.partnerbrand.routes://browse?type={content}&scrollTo={targetDeeplink}"
            },
            navDeepLink {
                uriPattern = "com.fitvideo.training://browse?scrollTo={targetDeeplink}"
            },
            navDeepLink {
                uriPattern = "com.partnerbrand.routes://browse?scrollTo={targetDeeplink}"
            },
            navDeepLink {
                // This link sets only modelId, so content falls back to its default. It takes the app's
                // scheme, the one BaseActivity.handleDeepLink gives every link it hands on.
                uriPattern = "com.jalrilia.training://add_equipment?id={modelId}"
            },
        )

    internal data class NavArgs(
        val content: JalriliaContent,
        val sport: JalriliaSport?,
        val targetDeeplink: String?,
        val modelId: Int?,
    ) {
        // Gives the same values as the defaults declared in arguments. Content uses it when the
        // entry has no arguments, and routeFor(NavArgs()) yields the same string as buildRoute().
        constructor() : this(
            JalriliaContent.defaultContent,
            null,
            null,
            null,
        )
    }

    override fun invoke(navArgs: NavArgs?): Direction =
        Direction(if (navArgs == null) buildRoute().route else routeFor(navArgs))

    private fun routeFor(args: NavArgs): String {
        // Null fields become the same placeholder that buildRoute writes. Only targetDeeplink is
        // URI-encoded, so a value such as "a&b" travels as "a%26b" and cannot split the query. A
        // modelId of 42 is written as modelId=42.
        val content = jalriliaContentNavType.serializeValue(args.content)
        val sport = args.sport?.let { jalriliaSportNavType.serializeValue(it) } ?: "%02null%03"
        val targetDeeplink = args.targetDeeplink?.let { android.net.Uri.encode(it) } ?: "%02null%03"
        val modelId = args.modelId?.toString() ?: "%02null%03"
        return "browse_screen?content=$content&sport=$sport&targetDeeplink=$targetDeeplink&modelId=$modelId"
    }

    fun buildRoute(): RouteDirection {
        val content = jalriliaContentNavType.serializeValue(JalriliaContent.defaultContent)
        val targetDeeplink: String? = null
        if ("{targetDeeplink}" == targetDeeplink) {
            ArgumentErrors.raise(null)
        }
        // Null arguments are encoded as "%02null%03"
        return RouteDirection("browse_screen?content=$content&sport=%02null%03&targetDeeplink=%02null%03&modelId=%02null%03")
    }

    @Composable
    override fun DestinationScope<NavArgs?>.Content() {
        val args = navArgs ?: NavArgs()
        // Keyed on navController, so one RouteNavigator is kept across recompositions, and a new
        // one is made only if the controller changes.
        val navigator = androidx.compose.runtime.remember(navController) { RouteNavigator(navController) }
        // The add_equipment link's model: the screen sends the user to add it unless it is the current equipment.
        val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<TrainingContentViewModel2>(
            androidx.activity.compose.LocalActivity.current as androidx.activity.ComponentActivity
        )
        // Runs on first composition, and is cancelled and restarted whenever modelId changes. It
        // also runs when modelId is null.
        androidx.compose.runtime.LaunchedEffect(args.modelId) { redirectToEquipmentJob(args.modelId, viewModel, navigator) }
        contentScreen(navigator, triggerPause = args.content, countdown = args.sport, bottomSheetType = args.targetDeeplink, countToPause = args.modelId)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs? {
        // A null bundle makes content null, so the method logs and returns null before it reads
        // the optional arguments.
        val content: JalriliaContent? = if (bundle != null) jalriliaContentNavType.get(bundle, "content") else null
        if (content == null) {
            AppLogger.error("'content' argument is not mandatory and not nullable but was not present!")
            return null
        }
        val sport: JalriliaSport? = if (bundle != null) jalriliaSportNavType.get(bundle, "sport") else null
        val targetDeeplink = if (bundle != null) NavType.StringType.get(bundle, "targetDeeplink") as String? else null
        var modelId: Int? = null
        if (bundle != null) {
            // Only an Int is kept. A missing key, a null value or any other type leaves modelId
            // null.
            val value = bundle.get("modelId")
            if (value is Int) {
                modelId = value
            }
        }
        return NavArgs(content, sport, targetDeeplink, modelId)
    }
}
