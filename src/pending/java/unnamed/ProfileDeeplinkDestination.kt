package unnamed

import androidx.navigation.navDeepLink

import android.os.Bundle
import androidx.compose.runtime.Composable

object ProfileDeeplinkDestination :
    NavDestination {
    override val name: String get() = "deeplink_profile_screen"

    override val category: DeepLinkType get() = DeepLinkType.Companion.screen

    /**
     * Both arguments are optional query parameters, so the bare screen name also matches this
     * route.
     */
    val ROUTE = "$name?profileId={profileId}" +
            "&targetScrollDeeplink={targetScrollDeeplink}"

    override val route get() = ROUTE

    /**
     * Both arguments are nullable and default to null, which matches the NavArgs defaults.
     */
    override val namedArguments: List<NamedValue>
        get() = listOf(
            NamedValue(
                key = "profileId",
                argument = NavArgumentBuilder().apply {
                    type = IntType
                    nullable = true
                    this.setValue(null)
                }.build()
            ),
            NamedValue(
                key = "targetScrollDeeplink",
                argument = NavArgumentBuilder().apply {
                    type = StringType
                    nullable = true
                    this.setValue(null)
                }.build()
            )
        )

    data class NavArgs(
        val profileId: Int? = null,
        val targetScrollDeeplink: String? = null,
    )


    /**
     * The holder value must be a NavArgs, or the cast throws.
     */
    @Composable
    override fun Content(
        holder: StateHolder10
    ) {
        val args = holder.value as NavArgs
        UserFeedScreen(
            args.profileId,
            holder.scope,
            args.targetScrollDeeplink,
        )
    }

    /**
     * Each {profileId} or {targetScrollDeeplink} placeholder fills the argument of the same name.
     * Links without a placeholder leave both arguments null.
     */
    override val deepLinks: List<DeepLink> get() = listOf(
        navDeepLink {
            uriPattern = "https://www.fitness-app.example/v2/dashboard/my-profile"
        },
        navDeepLink {
            uriPattern = "com.example.training://profile"
        },
        navDeepLink {
            uriPattern = "com.example.training://profile?scrollTo={targetScrollDeeplink}"
        },
        navDeepLink {
            uriPattern = "com.example.routes://profile"
        },
        navDeepLink {
            uriPattern = "https://www.fitness-app.example/profile/{profileId}"
        },
        navDeepLink {
            uriPattern = "com.example.training://profile?id={profileId}"
        },
        navDeepLink {
            uriPattern = "com.example.training://user={profileId}"
        },
    )

    /**
     * A null bundle, a missing key, or a profileId that is not an Int each give null for that
     * field.
     */
    override fun parseArgs(bundle: Bundle?): NavArgs {
        return NavArgs(
            profileId = bundle?.get("profileId") as? Int,
            targetScrollDeeplink = bundle?.let { ArgType.STRING.get(it, "targetScrollDeeplink") as String? },
        )
    }
}
