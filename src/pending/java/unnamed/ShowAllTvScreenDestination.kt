/*
 * Describes the navigation destination of a show-all screen: a route pattern with five query
 * arguments, their nav types and defaults, a route builder, and a Bundle reader that returns
 * NavArgs. buildRoute writes the values that fromBundle reads back, and Content passes them on to
 * ContentFilterPanel. The argument names in route, namedArguments, buildRoute and fromBundle must
 * stay identical, or an argument will not be found on the way back.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

import com.jalrilia.ContentType
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport

import androidx.compose.runtime.Composable

object ShowAllTvScreenDestination : NavDestination {
    /**
     * The getter returns a new empty list on each read, so the screen has no deep links.
     */
    override val deepLinks: List<DeepLink> get() = emptyList()
    override val navigationType: DeepLinkType = DeepLinkType.Native
    override val routeName: String = "show_all_tv_screen"
    /**
     * Each placeholder in braces names an entry in namedArguments.
     */
    override val route: String = "show_all_tv_screen" +
        "?contentCategory={contentCategory}&sport={sport}&content={content}&contentType={contentType}&serializedFilter={serializedFilter}"

    /**
     * This is a getter, so each read builds new argument definitions. The suppression covers the
     * cast of the nullable string type.
     */
    @Suppress("UNCHECKED_CAST")
    override val namedArguments: List<NamedValue>
        get() = listOf(
            NamedValue(
                "contentCategory",
                NavArgumentBuilder().also {
                    it.type = NavArgsHolder.categoryNavType
                    it.value = JalriliaContentCategory.defaultCategory
                }.build()
            ),
            NamedValue(
                "sport",
                NavArgumentBuilder().also {
                    it.type = NavArgsHolder.sportNavType
                    it.value = JalriliaSport.defaultSport
                }.build()
            ),
            NamedValue(
                "content",
                NavArgumentBuilder().also {
                    it.type = NavArgsHolder.contentNavType
                    it.value = JalriliaContent.defaultContent
                }.build()
            ),
            NamedValue(
                "contentType",
                NavArgumentBuilder().also {
                    it.type = NavArgsHolder.contentTypeNavType
                    it.value = ContentType.defaultType
                }.build()
            ),
            NamedValue(
                "serializedFilter",
                NavArgumentBuilder().also {
                    // Only serializedFilter is declared nullable, with a null default. The other
                    // four arguments default to their enum-style defaults.
                    it.argumentBuilder.type = StringNavTypes.nullableString as ArgumentType<Any?>
                    it.argumentBuilder.isNullable = true
                    it.value = null
                }.build()
            )
        )

    @JvmStatic
    fun buildRoute(
        contentCategory: JalriliaContentCategory?,
        sport: JalriliaSport,
        content: JalriliaContent,
        contentType: ContentType,
        serializedFilter: String?
    ): RouteDirection {
        // The four typed values go through the same serializer, and a null contentCategory is
        // passed to it unchanged.
        val contentCategoryName = SerializableNavType.serializeValue(contentCategory)
        val sportName = SerializableNavType.serializeValue(sport)
        val contentName = SerializableNavType.serializeValue(content)
        val contentTypeName = SerializableNavType.serializeValue(contentType)

        // The placeholder, null and empty values get their own markers so they survive the route.
        val serializedValue = when {
            serializedFilter == "{serializedFilter}" -> "%02def%03" + RouteEncoder.encode(serializedFilter)
            serializedFilter == null -> "%02null%03"
            serializedFilter.isEmpty() -> "%02%03"
            else -> Uri.encode(serializedFilter)
        }

        // Values are joined in the same order and under the same names as the route pattern.
        return RouteDirection(
            "show_all_tv_screen?contentCategory=" + contentCategoryName +
                "&sport=" + sportName +
                "&content=" + contentName +
                "&contentType=" + contentTypeName +
                "&serializedFilter=" + serializedValue
        )
    }

    /**
     * The category is always FAVORITES and the filter always null, whatever defaults the caller
     * relies on.
     */
    @JvmStatic
    fun buildRouteWithDefaults(
        sport: JalriliaSport = JalriliaSport.defaultSport,
        content: JalriliaContent = JalriliaContent.defaultContent,
        contentType: ContentType = ContentType.defaultType
    ): RouteDirection {
        return buildRoute(
            contentCategory = JalriliaContentCategory.FAVORITES,
            sport = sport,
            content = content,
            contentType = contentType,
            serializedFilter = null
        )
    }

    @Composable
    override fun Content(backStackEntry: StateHolder10) {
        // The cast assumes the holder's value is the NavArgs built by fromBundle.
        val args = backStackEntry.value as NavArgs
        ContentFilterPanel(
            backStackEntry.scope,
            null,
            null,
            args.contentCategory,
            args.sport,
            args.content,
            args.contentType,
            args.serializedFilter
        )
    }

    /**
     * Reads the four required arguments in order and stops at the first missing one: it reports it
     * through ArgumentErrors.missing and returns null. A null bundle therefore reports
     * contentCategory and nothing after it.
     */
    override fun fromBundle(bundle: Bundle?): Any? {
        val contentCategory: JalriliaContentCategory? =
            if (bundle != null) NavArgsHolder.categoryNavType.get(bundle, "contentCategory") else null
        if (contentCategory == null) {
            ArgumentErrors.missing("'contentCategory' argument is not mandatory and not nullable but was not present!")
            return null
        }
        val sport: JalriliaSport? = if (bundle != null) NavArgsHolder.sportNavType.get(bundle, "sport") else null
        if (sport == null) {
            ArgumentErrors.missing("'sport' argument is not mandatory and not nullable but was not present!")
            return null
        }
        val content: JalriliaContent? = if (bundle != null) NavArgsHolder.contentNavType.get(bundle, "content") else null
        if (content == null) {
            ArgumentErrors.missing("'content' argument is not mandatory and not nullable but was not present!")
            return null
        }
        val contentType: ContentType? =
            if (bundle != null) NavArgsHolder.contentTypeNavType.get(bundle, "contentType") else null
        if (contentType == null) {
            ArgumentErrors.missing("'contentType' argument is not mandatory and not nullable but was not present!")
            return null
        }

        // The filter is optional, so a missing or null value is passed through without an error.
        val serializedFilter = if (bundle != null) ArgumentType.STRING.get(bundle, "serializedFilter") as String? else null
        return NavArgs(contentCategory, sport, content, contentType, serializedFilter)
    }

    /**
     * The defaults here match those declared in namedArguments.
     */
    data class NavArgs(
        val contentCategory: JalriliaContentCategory = JalriliaContentCategory.defaultCategory,
        val sport: JalriliaSport = JalriliaSport.defaultSport,
        val content: JalriliaContent = JalriliaContent.defaultContent,
        val contentType: ContentType = ContentType.defaultType,
        val serializedFilter: String? = null
    )
}
