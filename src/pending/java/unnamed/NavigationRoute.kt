/*
 * Registers this route under the tag "navigation". Both state factories return a
 * NavigationRouteBuilder, whose four optional transition lambdas stay null until a caller sets
 * them.
 */
package unnamed

@RouteNavigator.RouteTag("navigation")
class NavigationRoute(provider: NavigatorRegistry) : NavigationRouteBase(provider) {
    override fun newState(): NavigationState = NavigationRouteBuilder(this)

    class NavigationRouteBuilder(route: NavigationRouteBase) :
        NavigationRouteStateBase(route) {
        public var enterTransition: (TransitionScope<RouteEntry>.() -> EnterAnimation)? =
            null

        public var exitTransition: (TransitionScope<RouteEntry>.() -> ExitAnimation)? =
            null

        public var popEnterTransition: (TransitionScope<RouteEntry>.() -> EnterAnimation)? =
            null

        public var popExitTransition: (TransitionScope<RouteEntry>.() -> ExitAnimation)? =
            null
    }

    /**
     * Returns the same builder type as newState, so either factory yields a state that has the
     * transition fields.
     */
    override fun newRouteState(): NavigationRouteStateBase = NavigationRouteBuilder(this)
}
