/*
 * A navigator registered under the "composable" tag whose destinations hold composable content and
 * optional transition lambdas. navigate and popBackStack hand the back-stack work to the navigator
 * state. They also set a Compose-observable flag: navigate sets it to false and popBackStack sets
 * it to true, so composables reading it recompose on each change.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf

@RouteNavigator.RouteTag("composable")
class ComposeNavigator : RouteNavigator<RouteDestination>(0) {
    private val visibleState = mutableStateOf(false)

    /**
     * Every call builds a new Destination, but all of them share the same content lambda instance.
     */
    override fun createDestination(): RouteDestination {
        return Destination(
            this,
            ComposableLambdaInstance.composableLambdaInstance
        )
    }

    override fun navigate(
        entries: List<BackStackEntry>,
        navOptions: NavigationOptions?
    ) {
        // Entries are pushed one by one in list order.
        for (entry in entries) {
            state().push(entry)
        }
        visibleState.value = false
    }

    override fun popBackStack(
        popUpTo: BackStackEntry,
        savedState: Boolean
    ) {
        // savedState is passed through unchanged, so the state decides whether popped entries keep
        // their saved state.
        state().pop(popUpTo, savedState)
        visibleState.value = true
    }

    class Destination(
        navigator: ComposeNavigator,
        content: ContentLambda
    ) : RouteDestination(navigator) {
        /**
         * The lambda takes an animated scope, the entry, the Composer and an Int.
         */
        val content: Function4<AnimatedScope, BackStackEntry, Composer, Int, Unit> = content
        /**
         * These four start as null and can be set on each destination, separately for forward and
         * pop transitions.
         */
        var enterTransition: ((TransitionScope<BackStackEntry>) -> EnterAnimation?)? = null
        var exitTransition: ((TransitionScope<BackStackEntry>) -> ExitAnimation?)? = null
        var popEnterTransition: ((TransitionScope<BackStackEntry>) -> EnterAnimation?)? = null
        var popExitTransition: ((TransitionScope<BackStackEntry>) -> ExitAnimation?)? = null
    }
}
