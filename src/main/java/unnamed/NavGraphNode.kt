package unnamed

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**
 * A graph of the app's navigation as compose-destinations' generator writes it (NavGraph in the
 * library's generated code): its route, the route it starts at, its destinations and the graphs
 * nested in it.
 */
class NavGraphNode @JvmOverloads constructor(
    override val route: String,
    override val startRoute: Route,
    destinations: List<*>,
    override val nestedNavGraphs: List<NavGraphNode> = emptyList(),
) : NavGraphSpec {
    // The generated graphs list their destinations as NavDestination entries of no one argument type.
    override val destinationsByRoute: Map<String, DestinationSpec<*>> =
        destinations.map { it as NavDestination<*> }.associateBy { it.route }
}
