/*
 * Declares a navigation destination with an optional integer userId. The destination is reachable
 * by route or by two deep-link URIs. It turns a Bundle into NavArgs and renders PassportScreen
 * with that id and a Boolean result recipient.
 */
package unnamed

import androidx.navigation.navDeepLink

import android.os.Bundle
import androidx.compose.runtime.Composable

object SuccessScreenDestination : NavDestination {
    override val name: String = "success_screen"
    /**
     * Yields the route "success_screen?userId={userId}".
     */
    override val route: String = concat(name, "?userId={userId}")
    override val routeType = DeepLinkType.Default

    override val deepLinks: List<DeepLink>
        get() = listOf(
            navDeepLink { uriPattern = "com.example.app://success?id={userId}" },
            navDeepLink { uriPattern = "com.example.app://success" },
        )
    override val arguments: List<NamedValue>
        get() = listOf(
            NamedValue(
                "userId",
                ArgumentBuilder().apply {
                    builder.type = ArgumentTypes.intType
                    // A nullable int with a null default lets the route and the id-less deep link
                    // resolve without a userId.
                    builder.isNullable = true
                    defaultValue = null
                }.build(),
            )
        )

    /**
     * A null bundle, a missing key and a non-Int value all produce userId null.
     */
    override fun fromBundle(bundle: Bundle?) = NavArgs(
        userId = (bundle?.get("userId") as? Int),
    )

    @Composable
    override fun Content(backStackEntry: ComposeModifier) {
        // The cast throws if navArgs is not a NavArgs from this destination.
        val args = backStackEntry.navArgs as NavArgs
        PassportScreen(
            args.userId,
            null,
            backStackEntry.navigator,
            resultRecipient(
                backStackEntry.entry,
                BooleanResultDestination::class.java,
                Boolean::class.javaObjectType,
            ),
        )
    }

    data class NavArgs(val userId: Int? = null)
}
