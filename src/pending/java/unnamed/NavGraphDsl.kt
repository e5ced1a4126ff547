/*
 * Adds destinations to a NavGraphBuilder. Both destination builders fetch the ComposeNavigator
 * from the builder's provider, fill a NodeFactory with route, content, deep links and the four
 * enter and exit callbacks, and append the built result. The nested-graph builder creates a child
 * NavGraphBuilder on the same provider, lets the caller fill it, applies transitions and appends
 * it.
 */
package unnamed

import kotlin.jvm.internal.ClassReference

@Deprecated("")
fun NavGraphBuilder.addDestination(
    route: String,
    arguments: List<NamedValue>,
    deepLinks: List<DeepLink>,
    enterCallback: EnterCallback?,
    enterResultCallback: EnterResultCallback?,
    exitCallback: ExitCallback?,
    exitResultCallback: ExitResultCallback?,
    content: ComposableContent
) {
    // The cast throws ClassCastException if the navigator registered under that name is not a
    // ComposeNavigator.
    val navigator = this.provider.getNavigator(NavigatorRegistry.nameOf(ComposeNavigator::class.java)) as ComposeNavigator
    val dest = NodeFactory(navigator, route, content)
    arguments.forEach { namedValue ->
        dest.arguments[namedValue.name] = namedValue.value
    }
    deepLinks.forEach { dest.deepLinks.add(it) }
    dest.enterCallback = enterCallback
    dest.enterResultCallback = enterResultCallback
    dest.exitCallback = exitCallback
    dest.exitResultCallback = exitResultCallback
    this.destinations.add(dest.build())
}

fun NavGraphBuilder.addTypedDestination(
    route: ClassReference,
    deepLinks: ArrayList<DeepLink>,
    enterCallback: Function1<*, *>?,
    enterResultCallback: Function1<*, *>?,
    exitCallback: Function1<*, *>?,
    exitResultCallback: Function1<*, *>?,
    content: ComposableContent
) {
    val navigator = this.provider.getNavigator(NavigatorRegistry.nameOf(ComposeNavigator::class.java)) as ComposeNavigator
    // Takes a class reference as the route and no argument list, unlike addDestination.
    val dest = NodeFactory(navigator, route, content)
    deepLinks.forEach { dest.deepLinks.add(it) }
    dest.enterCallback = enterCallback
    dest.enterResultCallback = enterResultCallback
    dest.exitCallback = exitCallback
    dest.exitResultCallback = exitResultCallback
    this.destinations.add(dest.build())
}


/**
 * popEnterTransition and popExitTransition default to the given enter and exit transitions, so
 * passing only those also sets the pop animations.
 */
fun NavGraphBuilder.addNestedGraph(
    route: String,
    startDestination: String,
    enterTransition: EnterTransitionSpec? = null,
    exitTransition: ExitTransitionSpec? = null,
    popEnterTransition: EnterTransitionSpec? = enterTransition,
    popExitTransition: ExitTransitionSpec? = exitTransition,
    builderAction: GraphBuilderAction
) {
    val nestedGraph = NavGraphBuilder(this.provider, route, startDestination)

    // The caller's block runs before build, so the destinations it adds are part of the built
    // graph.
    builderAction.invoke(nestedGraph)

    val dest = nestedGraph.build()

    // Transitions are applied only when the built graph is a NavigationRouteBuilder; otherwise
    // they are dropped and the graph is added as is.
    if (dest is NavigationRouteBuilder) {
        dest.enterTransition = enterTransition
        dest.exitTransition = exitTransition
        dest.popEnterTransition = popEnterTransition
        dest.popExitTransition = popExitTransition
    }

    this.destinations.add(dest)
}
