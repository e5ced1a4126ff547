/*
 * Adds destinations to a navigation graph builder according to their style, and renders the host.
 * addDestination dispatches on DeepLinkType: Default and Scene become plain composables,
 * FullScreenDialog and Activity are built through navigators fetched from the builder's
 * controller, Panel gets transition providers, and other styles go to ComposeWrapper's hook or
 * throw. The other two methods pass repository, cache, session and clock values into nested graphs
 * and into the host.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class NavDestinationRegistry(
  private val engine: NavHostAlignment,
  private val options: HostOptions,
  private val stylesByRoute: Map<SerialDescriptorAlias, ServiceHolder>,
) : DestinationRegistrar {

  override val type: DestinationRegistrar.Type = DestinationRegistrar.Type.DEFAULT

  override fun <T> addDestination(
    builder: DestinationGraphBuilder,
    destination: ComposeDestination<T>,
    navArgs: ModifierHolder,
    presetResolver: @Composable (DestinationContentScope<*>) -> Unit,
    navigator: StyleRegistry
  ) {
    // The Default, Scene and FullScreenDialog branches look up a dependency here by route and pass
    // it to their content wrapper; the Panel and Activity branches do not use it.
    val all = navigator.slots
    val destinations = builder.destinations
    val style = destination.style
    val controller = builder.controller
    // Default and Scene are matched by equality and the other styles by type; the four nulls sit
    // where the Panel branch passes its transition providers.
    if (style == DeepLinkType.Default || style == DeepLinkType.Scene) {
      val dependency = all[destination.route]
      val label = destination.label
      val arguments = destination.arguments
      val deepLinks = destination.deepLinks
      val content = DestinationContent(destination, navArgs, presetResolver, dependency)
      NavGraphDsl.addComposable(builder, label, arguments, deepLinks, null, null, null, null, content)
      return
    }

    if (style is DeepLinkType.FullScreenDialog) {
      val screenName = destination.route
      val dependency = all[screenName]
      val label = destination.label
      val arguments = destination.arguments
      val deepLinks = destination.deepLinks
      val dialogOptions = style.options
      val content = DialogDestinationContent(destination, navArgs, presetResolver, dependency)
      // The cast throws if the navigator registered under that name is not a DialogPageFactory.
      val dialogNavigator =
        controller.getNavigator(NavigatorRegistry.nameOf(DialogPageFactory::class.java)) as DialogPageFactory
      val dialogBuilder = DialogDestinationBuilder(dialogNavigator, label, dialogOptions, content)
      // Arguments are stored by name and deep links are appended in order, then the built
      // destination is added directly to the builder's destinations.
      for (namedArgument in arguments) {
        dialogBuilder.arguments[namedArgument.name] = namedArgument.argument
      }
      for (deepLink in deepLinks) {
        dialogBuilder.deepLinks.add(deepLink)
      }
      destinations.add(dialogBuilder.build())
      return
    }

    // Each of the four transition providers receives the same Panel style, and the animated
    // content wrapper gets the navigator itself instead of a slot dependency.
    if (style is DeepLinkType.Panel) {
      val label = destination.label
      val arguments = destination.arguments
      val deepLinks = destination.deepLinks
      NavGraphDsl.addComposable(
        builder,
        label,
        arguments,
        deepLinks,
        EnterTransitionProvider(style),
        ExitTransitionProvider(style),
        PopEnterTransitionProvider(style),
        PopExitTransitionProvider(style),
        AnimatedDestinationContent(navigator, destination, navArgs, presetResolver)
      )
      return
    }

    if (style == DeepLinkType.Activity) {
      // The Activity style only fits an ActivityDestination; any other destination carrying this
      // style makes the cast throw.
      val result = destination as ActivityDestination<T>
      val label = result.label
      val activityNavigator =
        controller.getNavigator(NavigatorRegistry.nameOf(ActivityPageFactory::class.java)) as ActivityPageFactory
      val builder1 = ActivityDestinationBuilder(activityNavigator, -1, label)
      builder1.context = activityNavigator.context
      builder1.targetPackage = result.targetPackage
      // Converted from a Java class to a KClass, and stays null when the destination has none.
      builder1.activityClass = result.activityClass?.kotlin
      builder1.action = result.action
      builder1.data = result.data
      builder1.dataPattern = result.dataPattern
      // Each deep link and argument goes through its own DSL builder before being added to the
      // activity destination.
      for (deepLink in result.deepLinks) {
        val initializer = DeepLinkInitializer(deepLink, 1)
        val deepLinkBuilder = DeepLinkDslBuilder()
        initializer.invoke(deepLinkBuilder)
        builder1.deepLinks.add(deepLinkBuilder.build())
      }
      for (namedArgument in result.arguments) {
        val name = namedArgument.name
        val initializer = ArgumentInitializer(namedArgument)
        val argumentBuilder = ArgumentDslBuilder()
        initializer.invoke(argumentBuilder)
        builder1.arguments[name] = argumentBuilder.build()
      }
      destinations.add(builder1.build())
      return
    }

    // Styles not handled above fall through to an optional hook; when no hook is set, registration
    // fails with an IllegalStateException.
    val addComposableDestination = ComposeWrapper.addComposableDestination
    if (addComposableDestination != null) {
      addComposableDestination.invoke(builder, destination, navArgs, presetResolver, navigator)
      return
    }
    throw IllegalStateException("Unknown DestinationStyle $style. If you're trying to use a destination with BottomSheet style, use rememberAnimatedNavHostEngine and pass that engine to DestinationsNavHost!")
  }

  override fun addStyledDestination(
    builder: DestinationGraphBuilder,
    route: SerialDescriptorAlias,
    args: GraphContentBuilder
  ) {
    // A route with an entry in stylesByRoute passes that entry's repository, cache, session and
    // clock, each wrapped only when non-null. Repository and session use ComposableRef, while
    // cache and clock use ComposableRefB.
    val styledDestination = stylesByRoute[route]
    if (styledDestination != null) {
      val routeLabel = route.parent.label
      val style2 = route.serialName
      val repository = styledDestination.repository
      val repositoryRef = repository?.let { ComposableRef(it) }
      val cache = styledDestination.cache
      val cacheRef = cache?.let { ComposableRefB(it) }
      val session = styledDestination.session
      val sessionRef = session?.let { ComposableRef(it) }
      val clock = styledDestination.clock
      NavGraphDsl.addNestedGraph(
        builder,
        routeLabel,
        style2,
        repositoryRef,
        cacheRef,
        sessionRef,
        clock?.let { ComposableRefB(it) },
        args,
        12,
      )
      return
    }
    // Routes without an entry pass null for all four values and a different trailing integer.
    NavGraphDsl.addNestedGraph(builder, route.parent.label, route.serialName, null, null, null, null, args, 252)
  }

  @Composable
  override fun renderDestination(
    modifier: Modifier,
    route: String,
    startRoute: Titled,
    navController: ModifierHolder,
    builder: DestinationGraphBuilder.() -> Unit,
  ) {
    // Unlike in addStyledDestination, the host-wide options are wrapped without null checks and
    // handed to hostWithRoute together with the engine and the start route's label.
    val startRouteName = startRoute.label
    val repo = options.repository
    val repoRef = ComposableRef(repo)
    val cache = options.cache
    val cacheRef = ComposableRefB(cache)
    val session = options.session
    val sessionRef = ComposableRef(session)
    val clock = options.clock
    val clockRef = ComposableRefB(clock)
    NavHostComposables.hostWithRoute(
      navController,
      startRouteName,
      modifier,
      engine,
      route,
      repoRef,
      cacheRef,
      sessionRef,
      clockRef,
      builder,
    )
  }
}
