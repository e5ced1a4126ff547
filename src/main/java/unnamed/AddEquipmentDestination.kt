/*
 * Describes the add-equipment screen as a navigation destination that takes one optional integer
 * argument, equipmentModelId. argsFrom reads that argument from a Bundle. invoke and buildRoute
 * turn it into a route string. Content shows AddEquipmentScreen inside ActivityViewModels, with a
 * RouteNavigator that is remembered for each navController.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object AddEquipmentDestination : NavDestination<AddEquipmentDestination.NavArgs> {

    const val ROUTE_NAME = "add_equipment_screen"

    /**
     * The argument is an optional query parameter, so the bare route name also matches this
     * pattern.
     */
    private const val ROUTE_PATTERN = "$ROUTE_NAME?equipmentModelId={equipmentModelId}"

    val name
        get() = ROUTE_NAME

    override val route
        get() = ROUTE_PATTERN

    override val baseRoute: String get() = ROUTE_NAME

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("equipmentModelId") {
                type = IntNavType
                nullable = true
                defaultValue = null
            }
        )

    override val deepLinks
        get() = emptyList<NavDeepLink>()

    data class NavArgs(val equipmentModelId: Int? = null)

    /**
     * The safe cast yields null both when the key is absent and when the stored value is not an
     * Int.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            equipmentModelId = bundle?.get("equipmentModelId") as? Int
        )
    }

    override fun invoke(navArgs: NavArgs): Direction = Direction(buildRoute(navArgs.equipmentModelId).route)

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val equipmentModelId = navArgs.equipmentModelId
        ActivityViewModels {
            AddEquipmentScreen(
                remember(navController) { RouteNavigator(navController) },
                equipmentModelId
            )
        }
    }

    /**
     * When equipmentModelId is null, a fixed placeholder text is written in its place, so the
     * query key is always present in the route.
     */
    fun buildRoute(equipmentModelId: Int? = null): RouteDirection = RouteDirection(
        "$ROUTE_NAME?equipmentModelId=${equipmentModelId ?: "%02null%03"}"
    )
}
