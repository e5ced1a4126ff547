/*
 * Defines the navigation destination for the map search screen with three arguments: a nullable
 * term, a sport and a content value, each with a default. The route template, argument specs and
 * deep links declare these to the navigation layer, buildRoute produces a concrete route from the
 * defaults alone, decodeArgs reads them back from a Bundle into NavArgs, and Content passes the
 * decoded values to SizeTransformer.
 */
package unnamed

import androidx.navigation.navDeepLink

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

object MapSearchScreenRoute : NavDestination {
    data class NavArgs(
        val term: String? = null,
        val sport: JalriliaSport = JalriliaSport.defaultSport,
        val content: JalriliaContent = JalriliaContent.NONE,
    )

    /**
     * The placeholder names here must match those in navArgs and decodeArgs for arguments to be
     * filled and read back.
     */
    override val ROUTE: String = "map_search_screen" + "?term={term}&sport={sport}&content={content}"

    override val routeName: String = "map_search_screen"

    override val navigationPolicy: DeepLinkType = DeepLinkType.USER_INPUT

    /**
     * Built anew on each read; term is the only nullable argument, so its default is null while
     * sport and content default to non-null values.
     */
    override val navArgs: List<NamedValue>
        get() = listOf(
            NamedValue(
                name = "term",
                value = ParameterSpecBuilder().apply {
                    builder.type = ContentWidth.STRING
                    builder.nullable = true
                    setDefaultValue(null)
                }.build()
            ),

            NamedValue(
                name = "sport",
                value = ParameterSpecBuilder().apply {
                    setType(NavArgsHolder.sportType)
                    setDefaultValue(JalriliaSport.defaultSport)
                }.build()
            ),

            NamedValue(
                name = "content",
                value = ParameterSpecBuilder().apply {
                    setType(NavArgsHolder.contentType)
                    setDefaultValue(JalriliaContent.NONE)
                }.build()
            ),
        )

    /**
     * Neither pattern carries content, so a screen opened through these links gets the content
     * default.
     */
    override val deepLinks: List<DeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = "https://search.routes.example?term={term}&sport={sport}"
            },
            navDeepLink {
                uriPattern = "routesapp://map?term={term}&sport={sport}"
            },
        )

    @JvmStatic
    fun buildRoute(): RouteDirection {
        val sport = JalriliaSport.defaultSport
        val content = JalriliaContent.NONE
        val term: String? = null
        if ("{term}" == term) {
            ArgumentChecks.fail(null)
        }
        val sportValue = Or.encodeReferenceInput(sport)
        val contentValue = Or.encodeReferenceInput(content)
        // The term is not set, so it is written as the encoded null marker
        return RouteDirection("map_search_screen?term=%02null%03&sport=$sportValue&content=$contentValue")
    }

    /**
     * Returns null when the bundle is null or lacks sport or content, logging which one is
     * missing; an absent term just stays null.
     */
    override fun decodeArgs(bundle: Bundle?): NavArgs? {
        val term0 = bundle?.let { NavValueType.StringType.get(it, "term") } as String?
        val sport0: JalriliaSport =
            bundle?.let { NavArgsHolder.sportType.get(it, "sport") } ?: run {
                NavLogger.logError("'sport' argument is not mandatory and not nullable but was not present!")
                return null
            }
        val content0: JalriliaContent =
            bundle?.let { NavArgsHolder.contentType.get(it, "content") } ?: run {
                NavLogger.logError("'content' argument is not mandatory and not nullable but was not present!")
                return null
            }

        return NavArgs(term = term0, sport = sport0, content = content0)
    }

    @Composable
    override fun Content(wx: StateHolder10) {
        // The holder's value must be the NavArgs produced by decodeArgs; any other type makes this
        // cast throw.
        val args = wx.value as NavArgs
        SizeTransformer(null, null, wx.scope, args.term, args.sport, args.content)
    }
}
