package unnamed

import androidx.navigation.navDeepLink

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.contentdetails.ContentDetailsScreen
import com.jalrilia.training.ActivityFeelingObject
import com.jalrilia.training.JalriliaContentCategory

/**
 * Content details screen
 */
object ContentDetailsDestination : ScreenDestination<ContentDetailsDestination.NavArgs> {

    override val routeName: String = "content_details_screen"

    /**
     * contentId and contentType are path segments, so every route must carry them; the other four
     * are query parameters and fall back to the defaults declared in arguments.
     */
    override val route: String =
        "${routeName}/{contentId}/{contentType}" +
                "?contentState={contentState}" +
                "&contentCategory={contentCategory}" +
                "&isUnlockedPlaylistItem={isUnlockedPlaylistItem}" +
                "&isFreeVideo={isFreeVideo}"

    /**
     * This is a getter, so a new list of arguments is built on each access.
     */
    override val arguments: List<NamedArgument>
        get() = listOf(
            NamedArgument("contentState", ArgumentBuilder().apply {
                type = trainingStateNavType
                nullable = true
                defaultValue = null
            }.build()),
            NamedArgument("contentId", ArgumentBuilder().apply { type = IntNavType }.build()),
            NamedArgument("contentType", ArgumentBuilder().apply {
                type = contentTypeNavType
            }.build()),
            NamedArgument("contentCategory", ArgumentBuilder().apply {
                type = jalriliaContentCategoryNavType
                nullable = true
                defaultValue = null
            }.build()),
            NamedArgument("isUnlockedPlaylistItem", ArgumentBuilder().apply {
                type = BooleanNavType
                defaultValue = false
            }.build()),
            NamedArgument("isFreeVideo", ArgumentBuilder().apply {
                type = BooleanNavType
                defaultValue = false
            }.build())
        )

    override val deepLinks: List<DeepLink>
        get() = listOf(
            navDeepLink {
                // Deep links supply only contentId and contentType, so every other argument takes
                // its declared default.
                uriPattern = "https://videos.vendor.example/fr/watch/{contentHashId}?id={contentId}&type={contentType}"
            },
            navDeepLink {
                uriPattern = "com.vendor.training://content?id={contentId}&type={contentType}"
            },
            navDeepLink {
                uriPattern = "com.partner.routes://content?id={contentId}&type={contentType}"
            },
        )

    override val navigationType =
        NavigationType.BottomNavigation

    @Composable
    override fun Content(scope: ScreenScope<NavArgs>) {
        val navArgs = scope.navArgs
        val navigator = scope.navigator
        // Receives the ActivityFeelingObject that ActivityFeelingDestination sends back to this
        // back stack entry.
        val resultRecipient = resultRecipient(
            scope.backStackEntry,
            ActivityFeelingDestination::class.java,
            ActivityFeelingObject::class.java,
        )

        // Arguments are positional, so their order must match the parameter order of
        // ContentDetailsScreen.
        ContentDetailsScreen(
            navArgs.contentState,
            navArgs.contentId,
            navArgs.contentType,
            navArgs.contentCategory,
            navigator,
            navArgs.isUnlockedPlaylistItem,
            navArgs.isFreeVideo,
            null,
            null,
            null,
            resultRecipient,
        )
    }

    /**
     * Must produce the same shape as route. Each value is serialized with the same nav type that
     * parseArgs later reads it back with.
     */
    fun createRoute(
        contentState: TrainingState? = null,
        contentId: Int,
        contentType: ContentType,
        contentCategory: JalriliaContentCategory? = null,
        isUnlockedPlaylistItem: Boolean = false,
        isFreeVideo: Boolean = false,
    ) = RouteDirection(
        "${routeName}/${
            contentId.toString()
        }/${contentTypeNavType.serializeValue(contentType)}" +
                "?contentState=${trainingStateNavType.serializeValue(contentState)}" +
                "&contentCategory=${jalriliaContentCategoryNavType.serializeValue(contentCategory)}" +
                "&isUnlockedPlaylistItem=${isUnlockedPlaylistItem.toString()}" +
                "&isFreeVideo=${isFreeVideo.toString()}"
    )

    /**
     * contentId and contentType throw when absent. contentState and contentCategory may be null.
     * The two flags also throw if missing, so the bundle must always hold their false defaults.
     */
    override fun parseArgs(bundle: Bundle?): NavArgs =
        NavArgs(
            bundle?.let { trainingStateNavType.get(it, "contentState") },
            bundle?.get("contentId") as? Int
                ?: throwIllegalState("'contentId' argument is mandatory, but was not present!"),
            bundle?.let { contentTypeNavType.get(it, "contentType") }
                ?: throwIllegalState("'contentType' argument is mandatory, but was not present!"),
            bundle?.let { jalriliaContentCategoryNavType.get(it, "contentCategory") },
            bundle?.get("isUnlockedPlaylistItem") as? Boolean
                ?: throwIllegalState("'isUnlockedPlaylistItem' argument is not mandatory and not nullable but was not present!"),
            bundle?.get("isFreeVideo") as? Boolean
                ?: throwIllegalState("'isFreeVideo' argument is not mandatory and not nullable but was not present!"),
        )

    data class NavArgs(
        val contentState: TrainingState?,
        val contentId: Int,
        val contentType: ContentType,
        val contentCategory: JalriliaContentCategory?,
        val isUnlockedPlaylistItem: Boolean,
        val isFreeVideo: Boolean,
    )
}
