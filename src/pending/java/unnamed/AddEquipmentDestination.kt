package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument

object AddEquipmentDestination : ScreenDestination {

    const val ROUTE_NAME = "add_equipment_screen"

    /**
     * The id is a query parameter, so the route also matches without it.
     */
    private const val ROUTE_PATTERN = "$ROUTE_NAME?equipmentModelId={equipmentModelId}"

    override val name
        get() = ROUTE_NAME

    override val route
        get() = ROUTE_PATTERN

    override val arguments
        get() = listOf(
            navArgument("equipmentModelId") {
                // With nullable set and a null default, the screen can be opened without an id.
                type = NavTypes.nullableInt
                nullable = true
                defaultValue = null
            }
        )

    override val deepLinks
        get() = emptyList<NavDeepLink>()

    override val deepLinkType
        get() = DeepLinkType.Default

    data class NavArgs(val equipmentModelId: Int? = null)

    override fun parseArgs(bundle: Bundle?): NavArgs {
        return NavArgs(
            equipmentModelId = bundle?.get("equipmentModelId") as? Int
        )
    }

    @Composable
    override fun Content(context: DestinationContext) {
        // context.value must be this destination's NavArgs, or the cast throws.
        val equipmentModelId = (context.value as NavArgs).equipmentModelId
        AddEquipmentScreen(
            context.scope,
            rememberResultNavigator(
                context.destination,
                Boolean::class.java,
                context.navController,
                context.backStackEntry
            ),
            null,
            equipmentModelId
        )
    }

    /**
     * A null id is written as a fixed marker string rather than left out, so the query key is
     * always present.
     */
    fun buildRoute(equipmentModelId: Int? = null): NavDirection = RouteDirection(
        "$ROUTE_NAME?equipmentModelId=${equipmentModelId ?: "%02null%03"}"
    )
}
