/*
 * Declares the navigation destination for the playlist details screen: its four arguments, the
 * deep links that can open it, its route template, and how arguments are written and read back.
 * buildRoute fills the route template, parseArgs turns a Bundle of those arguments into NavArgs,
 * and Content passes the NavArgs fields to PlaylistScreen.
 */
package unnamed

import androidx.navigation.navDeepLink

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.jalrilia.playlist.PlaylistState
import com.jalrilia.training.JalriliaContentCategory

object PlaylistDetailsDestination : NavDestination {

    override val type = DeepLinkType.Default
    /**
     * Only contentId has no default and is not nullable; playlist and contentCategory default to
     * null and isFreeVideo to false. Each name must match a placeholder in route and the key read
     * in parseArgs.
     */
    override val arguments: List<NamedValue>
        get() = buildList {
            add(
                NamedValue(
                    "playlist",
                    ArgumentBuilder().apply {
                        type = PlaylistNavTypes
                        nullable = true
                        defaultValue = null
                    }.build(),
                ),
            )
            add(
                NamedValue(
                    "contentId",
                    ArgumentBuilder().apply {
                        type = IntNavType.type
                    }.build(),
                ),
            )
            add(
                NamedValue(
                    "isFreeVideo",
                    ArgumentBuilder().apply {
                        type = BooleanNavType.NullableInstance
                        defaultValue = false
                    }.build(),
                ),
            )
            add(
                NamedValue(
                    "contentCategory",
                    ArgumentBuilder().apply {
                        type = NavArgsHolder.contentCategoryType
                        nullable = true
                        defaultValue = null
                    }.build(),
                ),
            )
        }
    /**
     * Every pattern captures contentId, either from the path or from a query value; the other
     * three arguments do not appear in any pattern.
     */
    override val deepLinks: List<DeepLink>
        get() = buildList {
            add(
                navDeepLink { uriPattern = "https://videos.jalrilia.com/fr/playlists/{contentId}" }
            )
            add(
                navDeepLink { uriPattern = "com.jalrilia.training://playlist?id={contentId}" }
            )
            add(
                navDeepLink { uriPattern = "com.jalrilia.training://playlist={contentId}" }
            )
            add(
                navDeepLink { uriPattern = "com.tunturi.routes://playlist?id={contentId}" }
            )
            add(
                navDeepLink { uriPattern = "com.tunturi.routes://playlist={contentId}" }
            )
        }
    override val routeName = "playlist_details_screen"
    /**
     * contentId is a path segment, so it must always be present; the other three are optional
     * query parameters.
     */
    override val route =
        "$routeName/{contentId}?playlist={playlist}&isFreeVideo={isFreeVideo}&contentCategory={contentCategory}"

    @Composable
    override fun Content(holder: DestinationHolder) {
        val args = holder.value<NavArgs>()
        PlaylistScreen(
            holder.scope,
            playlist = args.playlist,
            contentId = args.contentId,
            isFreeVideo = args.isFreeVideo,
            contentCategory = args.contentCategory,
        )
    }

    /**
     * Builds a string that matches route: contentId=42 with all defaults gives
     * playlist_details_screen/42 followed by playlist, isFreeVideo=false and the serialized
     * contentCategory as query values.
     */
    fun buildRoute(
        playlist: PlaylistState? = null,
        contentId: Int,
        isFreeVideo: Boolean = false,
        contentCategory: JalriliaContentCategory? = null,
    ): RouteDirection {
        // A null playlist is written as a fixed marker string instead of being serialized; a
        // present one is serialized and URI-encoded so its characters survive inside a query
        // value.
        val playlistArg = if (playlist == null) {
            "%02null%03"
        } else {
            Uri.encode(PlaylistNavTypes.serializer.serialize(playlist))
        }
        val contentIdArg = contentId.toString()
        val isFreeVideoArg = isFreeVideo.toString()
        val contentCategoryArg = NavTypeBase.serialize(contentCategory)
        return RouteDirection("$routeName/$contentIdArg?playlist=$playlistArg&isFreeVideo=$isFreeVideoArg&contentCategory=$contentCategoryArg")
    }
    /**
     * Reports and returns null when contentId is absent or not an Int, which includes a null
     * bundle. isFreeVideo is handled the same way when it is not a Boolean.
     */
    override fun parseArgs(bundle: Bundle?): Any? {
        val args = NavArgs(
            playlist = bundle?.let {
                PlaylistNavTypes.getFromBundle(
                    it,
                    "playlist"
                )
            } as PlaylistState?,
            contentId = bundle?.get("contentId") as? Int ?: run {
                ArgumentErrors.report("'contentId' argument is mandatory, but was not present!")
                return null
            },
            isFreeVideo = bundle?.get("isFreeVideo") as? Boolean ?: run {
                ArgumentErrors.report("'isFreeVideo' argument is not mandatory and not nullable but was not present!")
                return null
            },
            contentCategory = bundle?.let {
                NavArgsHolder.contentCategoryType.getFromBundle(
                    it,
                    "contentCategory"
                )
            } as JalriliaContentCategory?,
        )
        return args
    }

    /**
     * Holds the decoded arguments; contentId and isFreeVideo have no default here, so parseArgs
     * must supply them.
     */
    data class NavArgs(
        val playlist: PlaylistState? = null,
        val contentId: Int,
        val isFreeVideo: Boolean,
        val contentCategory: JalriliaContentCategory? = null,
    )
}
