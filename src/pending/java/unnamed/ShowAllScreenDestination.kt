/*
 * Describes a navigation destination for a show-all content list screen. It declares a route with
 * ten optional query arguments and gives each one a nav type and a default. It also turns a Bundle
 * back into typed NavArgs, hands those to ContentListScreen, and builds concrete routes.
 * buildRoute writes the same keys that route and arguments declare and that fromBundle reads.
 * Adding or renaming an argument therefore needs matching edits in route, arguments, NavArgs,
 * fromBundle, Content and buildRoute.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.jalrilia.ContentType
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject

object ShowAllScreenDestination : ScreenSpec {

    override val style: DestinationKind
        get() = DestinationKind.Default

    /**
     * Every argument is a query parameter with a default, so a route may omit any of them. Each
     * placeholder name must equal an argument name declared below.
     */
    override val route = "show_all_screen" +
        "?contentCategory={contentCategory}&sport={sport}&content={content}&contentType={contentType}&serializedFilter={serializedFilter}&userId={userId}&isFreeVideo={isFreeVideo}&areContentsOwnByCurrentUser={areContentsOwnByCurrentUser}&userObject={userObject}&workoutMode={workoutMode}"

    /**
     * A new list is built on each read. The casts widen typed nav types to NavArgType<Any?> for
     * the builder, which is why the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: List<NamedNavArg>
        get() = listOf(
            NamedNavArg("contentCategory", NavArgBuilder().run {
                // The first four arguments use custom nav types with non-null defaults and are not
                // marked nullable.
                setType(NavArgsHolder.categoryNavType)
                setDefaultValue(JalriliaContentCategory.defaultCategory)
                build()
            }),
            NamedNavArg("sport", NavArgBuilder().run {
                setType(NavArgsHolder.sportNavType)
                setDefaultValue(JalriliaSport.defaultSport)
                build()
            }),
            NamedNavArg("content", NavArgBuilder().run {
                setType(NavArgsHolder.contentNavType)
                setDefaultValue(JalriliaContent.defaultContent)
                build()
            }),
            NamedNavArg("contentType", NavArgBuilder().run {
                setType(NavArgsHolder.contentTypeNavType)
                setDefaultValue(ContentType.defaultType)
                build()
            }),
            NamedNavArg("serializedFilter", NavArgBuilder().run {
                // Nullable string with a null default. For a null filter, buildRoute still writes
                // the key with a marker value instead of leaving it out.
                builder.type = RouteStringNavType as NavArgType<Any?>
                builder.isNullable = true
                setDefaultValue(null)
                build()
            }),
            NamedNavArg("userId", NavArgBuilder().run {
                // Nullable int. buildRoute writes the same null marker when no id is given.
                builder.type = NullableIntNavType as NavArgType<Any?>
                builder.isNullable = true
                setDefaultValue(null)
                build()
            }),
            NamedNavArg("isFreeVideo", NavArgBuilder().run {
                // The two flags are not nullable. Their defaults, false and true, are the same in
                // NavArgs and buildRoute.
                builder.type = BooleanNavType as NavArgType<Any?>
                setDefaultValue(false)
                build()
            }),
            NamedNavArg("areContentsOwnByCurrentUser", NavArgBuilder().run {
                builder.type = BooleanNavType as NavArgType<Any?>
                setDefaultValue(true)
                build()
            }),
            NamedNavArg("userObject", NavArgBuilder().run {
                // The last two arguments pair a custom nav type with nullability and a null
                // default.
                setType(UserNavTypes.userObjectNavType)
                builder.isNullable = true
                setDefaultValue(null)
                build()
            }),
            NamedNavArg("workoutMode", NavArgBuilder().run {
                setType(NavArgsHolder.workoutModeNavType)
                builder.isNullable = true
                setDefaultValue(null)
                build()
            }),
        )

    /**
     * No external URI patterns are mapped to this destination.
     */
    override val deepLinks: List<DeepLink>
        get() = emptyList()

    /**
     * Typed form of the arguments. Its defaults are the same as the ones declared in arguments.
     */
    data class NavArgs(
        val contentCategory: JalriliaContentCategory = JalriliaContentCategory.defaultCategory,
        val sport: JalriliaSport = JalriliaSport.defaultSport,
        val content: JalriliaContent = JalriliaContent.defaultContent,
        val contentType: ContentType = ContentType.defaultType,
        val serializedFilter: String? = null,
        val userId: Int? = null,
        val isFreeVideo: Boolean = false,
        val areContentsOwnByCurrentUser: Boolean = true,
        val userObject: UserObject? = null,
        val workoutMode: WorkoutModeConfig? = null,
    )

    /**
     * Returns null, after a report to NavArgErrors, when the bundle is null or one of the six
     * non-nullable arguments is missing. The four nullable ones just become null. For example, a
     * null bundle fails at contentCategory and returns null at once.
     */
    override fun fromBundle(bundle: Bundle?): NavArgs? =
        NavArgs(
            contentCategory = bundle?.let { NavArgsHolder.categoryNavType.get(it, "contentCategory") }
                ?: run {
                    // The return inside the inline run exits fromBundle itself, so no later
                    // argument is read once one is missing.
                    NavArgErrors.report("'contentCategory' argument is not mandatory and not nullable but was not present!")
                    return null
                },
            sport = bundle?.let { NavArgsHolder.sportNavType.get(it, "sport") }
                ?: run {
                    NavArgErrors.report("'sport' argument is not mandatory and not nullable but was not present!")
                    return null
                },
            content = bundle?.let { NavArgsHolder.contentNavType.get(it, "content") }
                ?: run {
                    NavArgErrors.report("'content' argument is not mandatory and not nullable but was not present!")
                    return null
                },
            contentType = bundle?.let { NavArgsHolder.contentTypeNavType.get(it, "contentType") }
                ?: run {
                    NavArgErrors.report("'contentType' argument is not mandatory and not nullable but was not present!")
                    return null
                },
            serializedFilter = bundle?.let { NavArgType.stringType.get(it, "serializedFilter") as String? },
            userId = bundle?.get("userId") as? Int,
            isFreeVideo = bundle?.get("isFreeVideo") as? Boolean
                ?: run {
                    // The flags are read with an as? cast, so a missing key or a non-Boolean value
                    // both end up here.
                    NavArgErrors.report("'isFreeVideo' argument is not mandatory and not nullable but was not present!")
                    return null
                },
            areContentsOwnByCurrentUser = bundle?.get("areContentsOwnByCurrentUser") as? Boolean
                ?: run {
                    NavArgErrors.report("'areContentsOwnByCurrentUser' argument is not mandatory and not nullable but was not present!")
                    return null
                },
            userObject = bundle?.let { UserNavTypes.userObjectNavType.get(it, "userObject") as UserObject? },
            workoutMode = bundle?.let { NavArgsHolder.workoutModeNavType.get(it, "workoutMode") },
        )

    /**
     * Same text as the route's path before its query string.
     */
    override val name = "show_all_screen"

    @Composable
    override fun Content(screenScope: ScreenScope) {
        // Unchecked cast, so any value other than NavArgs throws ClassCastException.
        val args = screenScope.value as NavArgs
        ContentListScreen(
            catalogScreenEvents = screenScope.scope,
            contentCategory = args.contentCategory,
            sport = args.sport,
            content = args.content,
            contentType = args.contentType,
            serializedFilter = args.serializedFilter,
            userId = args.userId,
            isFreeVideo = args.isFreeVideo,
            areContentsOwnByCurrentUser = args.areContentsOwnByCurrentUser,
            userObject = args.userObject,
            workoutMode = args.workoutMode,
        )
    }

    /**
     * Builds a route with every query key present. Only category is required, and the other
     * defaults equal those in NavArgs.
     */
    fun buildRoute(
        category: JalriliaContentCategory,
        sport: JalriliaSport = JalriliaSport.defaultSport,
        content: JalriliaContent = JalriliaContent.defaultContent,
        type: ContentType = ContentType.defaultType,
        serializedFilter: String? = null,
        userId: Int? = null,
        isFreeVideo: Boolean = false,
        areContentsOwnByCurrentUser: Boolean = true,
        userObject: UserObject? = null,
        workoutMode: WorkoutModeConfig? = null,
    ): RouteDirection {
        // The enum values, and the nullable workoutMode below, are serialized through
        // EnumNavType.serializeValue.
        val categoryValue = EnumNavType.serializeValue(category)
        val sportValue = EnumNavType.serializeValue(sport)
        val contentValue = EnumNavType.serializeValue(content)
        val contentTypeValue = EnumNavType.serializeValue(type)
        // Placeholder, null and empty filters get marker encodings instead of plain text.
        val filterValue = when {
            // A filter equal to the literal placeholder text gets a separate prefix and
            // RouteEncoding, unlike the Uri.encode used for ordinary text.
            serializedFilter == "{serializedFilter}" -> "%02def%03" + RouteEncoding.encode(serializedFilter)
            // The null test must come first, because the isEmpty call after it relies on the smart
            // cast to non-null.
            serializedFilter == null -> "%02null%03"
            // For example, "" becomes %02%03, which differs from the null marker, and "a b" falls
            // through to Uri.encode and becomes a%20b.
            serializedFilter.isEmpty() -> "%02%03"
            else -> Uri.encode(serializedFilter)
        }
        // A null id uses the same marker as a null filter, and 42 becomes 42.
        val userIdValue = userId?.toString() ?: "%02null%03"
        // This nav type gets the value, including null, directly.
        val userObjectValue = UserNavTypes.userObjectNavType.serializeValue(userObject)
        val workoutModeValue = EnumNavType.serializeValue(workoutMode)
        // Keys appear in the same order as in route, and the two flags are written as plain true
        // or false text.
        return RouteDirection(
            "show_all_screen?contentCategory=$categoryValue&sport=$sportValue&content=$contentValue" +
                "&contentType=$contentTypeValue&serializedFilter=$filterValue&userId=$userIdValue" +
                "&isFreeVideo=$isFreeVideo&areContentsOwnByCurrentUser=$areContentsOwnByCurrentUser" +
                "&userObject=$userObjectValue&workoutMode=$workoutModeValue",
        )
    }
}
