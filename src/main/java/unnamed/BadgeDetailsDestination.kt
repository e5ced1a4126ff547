package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.BundleCompat
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.jalrilia.badge.BadgeObject
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/** A badge in a route: its parcel's bytes in URL-safe Base64, as the generator writes a Parcelable argument. */
val badgeObjectNavType = object : RouteNavType<BadgeObject>() {
    private val parcels = StringParcelableDecoder(BadgeObject::class.java)

    override fun get(bundle: Bundle, key: String): BadgeObject? = BundleCompat.getParcelable(bundle, key, BadgeObject::class.java)

    override fun parseValue(value: String): BadgeObject? = if (isNull(value)) null else parcels.decode(value) as BadgeObject

    override fun put(bundle: Bundle, key: String, value: BadgeObject?) = bundle.putParcelable(key, value)

    override fun serializeValue(value: BadgeObject?): String = if (value == null) Uri.encode(NULL_VALUE) else parcels.encode(value)
}

/**
 * A badge's details ("badge_details_screen", in no file: written as the generator writes a destination
 * with one Parcelable argument, from NavigationGraph's entry and the screen that fits, showBadgeDetails);
 * the success list's badges open it.
 */
object BadgeDetailsDestination : NavDestination<BadgeDetailsDestination.NavArgs> {
    override val baseRoute: String = "badge_details_screen"

    override val route: String = "$baseRoute/{badge}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("badge") { type = badgeObjectNavType })

    fun createRoute(badge: BadgeObject) = RouteDirection("$baseRoute/${badgeObjectNavType.serializeValue(badge)}")

    override fun invoke(navArgs: NavArgs): Direction = Direction(createRoute(navArgs.badge).route)

    override fun argsFrom(bundle: Bundle?): NavArgs =
        NavArgs(bundle?.let { badgeObjectNavType.get(it, "badge") } ?: error("'badge' argument is mandatory, but was not present!"))

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        showBadgeDetails(navArgs.badge, remember(navController) { RouteNavigator(navController) })
    }

    data class NavArgs(val badge: BadgeObject)
}
