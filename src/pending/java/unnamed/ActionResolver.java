/*
 * Chooses the enter transition for a back-stack entry by walking its destination's hierarchy. When
 * the owner's visible state or flagState is true it looks for a popEnterTransition, otherwise for
 * an enterTransition. The first node whose function yields a non-null transition decides; when
 * none does, defaultHandler or altDefaultHandler respectively supplies the result. In both
 * branches Destination and NavigationRouteBuilder nodes offer a function, and any other node
 * counts as null.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ActionResolver implements Function1 {
    public final ComposeNavigator owner;
    public final MutableState flagState;
    public final Function1 defaultHandler;
    public final Function1 altDefaultHandler;

    public ActionResolver(ComposeNavigator navigator, Function1 defaultHandler, Function1 altDefaultHandler, MutableState flagState) {
        this.owner = navigator;
        this.defaultHandler = defaultHandler;
        this.altDefaultHandler = altDefaultHandler;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj) {
        EnterTransition enterTransitionA;
        // The argument must be a TransitionScopeImpl; any other type fails the cast.
        RideState.TransitionScope backStackEntry = (TransitionScopeImpl) obj;

        EnterTransition result = null;

        NavigationState c = ((NavEntryArgs) backStackEntry.target()).destination;
        // Throws NullPointerException when the target has no destination; the cast that follows
        // also requires a ComposeNavigator.Destination.
        c.getClass();
        ComposeNavigator.Destination destination = (ComposeNavigator.Destination) c;

        // In this branch, Destination nodes and route builders both supply
        // popEnterTransition. The first non-null value found along the hierarchy wins; if none is
        // found, defaultHandler decides.
        if (((Boolean) ((BooleanState) owner.visibleState).getValue()).booleanValue() || ((Boolean) flagState.getValue()).booleanValue()) {
            int i = NavigationState.stable;
            Iterator it = NavigationState.Companion.hierarchy(destination).iterator();

            // Nodes are tried in the order the hierarchy iterator yields them, so a setting nearer
            // the front overrides later ones.
            while (it.hasNext()) {
                NavigationState navigationState = (NavigationState) it.next();
                //Navigation route
                if (navigationState instanceof ComposeNavigator.Destination) {
                    Function1 function1 = ((ComposeNavigator.Destination) navigationState).popEnterTransition;
                    if (function1 != null) {
                        enterTransitionA = (EnterTransition) function1.invoke(backStackEntry);
                    } else {
                        enterTransitionA = null;
                    }
                } else if (navigationState instanceof NavigationRoute.NavigationRouteBuilder) {
                    Function1 function1 = ((NavigationRoute.NavigationRouteBuilder) navigationState).popEnterTransition;
                    if (function1 != null) {
                        enterTransitionA = (EnterTransition) function1.invoke(backStackEntry);
                    } else {
                        enterTransitionA = null;
                    }
                } else {
                    enterTransitionA = null;
                }

                // Stopping at the first hit means no later node's function is invoked once an
                // earlier one returned a transition.
                if (enterTransitionA != null) {
                    result = enterTransitionA;
                    break;
                }
            }

            if (result == null) {
                return (EnterTransition) defaultHandler.invoke(backStackEntry);
            }
        } else {
            int i2 = NavigationState.stable;
            Iterator it2 = NavigationState.Companion.hierarchy(destination).iterator();

            // Same walk as above but reading enterTransition; a hit returns at once, so leaving
            // the loop means every node gave null.
            while (it2.hasNext()) {
                NavigationState navigationState2 = (NavigationState) it2.next();
                //Navigation route
                if (navigationState2 instanceof ComposeNavigator.Destination) {
                    Function1 function1 = ((ComposeNavigator.Destination) navigationState2).enterTransition;
                    if (function1 != null) {
                        result = (EnterTransition) function1.invoke(backStackEntry);
                    } else {
                        result = null;
                    }
                } else if (navigationState2 instanceof NavigationRoute.NavigationRouteBuilder) {
                    Function1 function1 = ((NavigationRoute.NavigationRouteBuilder) navigationState2).enterTransition;
                    if (function1 != null) {
                        result = (EnterTransition) function1.invoke(backStackEntry);
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }

                if (result != null) {
                    return result;
                }
            }

            if (result == null) {
                // Example: a hierarchy of two Destinations whose enterTransition fields are both
                // null ends here, and altDefaultHandler decides.
                return (EnterTransition) altDefaultHandler.invoke(backStackEntry);
            }

            return result;
        }

        // Reached only from the pop branch, carrying the transition the walk found.
        return result;
    }
}
