package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable

object ProfileScreenDestination : NavDestination {
    @JvmStatic
    fun buildRoute(profileId: Int? = null): RouteDirection {
        // A null profileId is written as the same marker string used for targetScrollDeeplink.
        val profileIdStr = profileId?.toString() ?: "%02null%03"
        val route = ProfileScreenDestination.ROUTE.replace("{profileId}", profileIdStr)
        // buildRoute has no parameter for this, so targetScrollDeeplink is always the marker.
        val targetScrollDeeplink = "%02null%03"
        if ("{targetScrollDeeplink}".equals(null)) Assert.fail(null)
        val finalRoute = route.replace("{targetScrollDeeplink}", targetScrollDeeplink)
        return RouteDirection(finalRoute)
    }

    data class NavArgs(
        val profileId: Int? = null,
        val targetScrollDeeplink: String? = null,
    )

    /**
     * The placeholder names must match the argument names in arguments and the bundle keys read in
     * parseArgs.
     */
    val ROUTE: String = "profile_screen?profileId={profileId}&targetScrollDeeplink={targetScrollDeeplink}"

    /**
     * Both arguments are nullable and default to null. A new list is built on every access.
     */
    override val arguments: List<NamedValue>
        get() {
            val nteProfileId = NavArgumentBuilder()
            nteProfileId.builder.type = DefaultValues3 as NavType<Any?>
            nteProfileId.builder.nullable = true
            nteProfileId.setValue(null)
            val profileIdArg = nteProfileId.build()
            val nteTargetScrollDeeplink = NavArgumentBuilder()
            nteTargetScrollDeeplink.builder.type = DefaultValues2 as NavType<Any?>
            nteTargetScrollDeeplink.builder.nullable = true
            nteTargetScrollDeeplink.setValue(null)
            val targetArg = nteTargetScrollDeeplink.build()
            return listOf(
                NamedValue("profileId", profileIdArg),
                NamedValue("targetScrollDeeplink", targetArg),
            )
        }

    override val deepLinkType: DeepLinkType
        get() = DeepLinkType.Default

    override val deepLinks: List<DeepLink>
        get() = emptyList()

    override val destinationName: String
        get() = "profile_screen"

    override val route: String
        get() = ProfileScreenDestination.ROUTE

    @Composable
    override fun Content(destinationBackEntry: StateHolder10) {
        // This throws ClassCastException if the entry value is not NavArgs.
        val navArgs = destinationBackEntry.value as ProfileScreenDestination.NavArgs
        val owner = destinationBackEntry.scope
        composable(navArgs.profileId, owner, navArgs.targetScrollDeeplink, null)
    }

    override fun parseArgs(bundle: Bundle?): ProfileScreenDestination.NavArgs {
        // The safe cast gives null for a missing key or a non-Int value instead of throwing.
        val profileId = bundle?.get("profileId") as? Int
        // With no bundle, both arguments are null.
        val targetScrollDeeplink = if (bundle != null) {
            NavType.stringType.get(bundle, "targetScrollDeeplink") as String?
        } else {
            null
        }
        return ProfileScreenDestination.NavArgs(profileId, targetScrollDeeplink)
    }
}
