/*
 * Koin and navigation helpers. requireContext fetches the Android Context from a Koin scope.
 * rememberStateFlow turns a navigation host's back stack into Compose state. destinationOf
 * resolves a back-stack entry to its destination and rejects graph entries.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

import org.koin.core.error.NoDefinitionFoundException;
import androidx.compose.runtime.internal.ComposableLambda;
import org.koin.core.scope.Scope;

public final class KoinContextUtils {
    public static final int STABILITY = 0;
    /**
     * Created once when the class loads, wrapping an EmptyStateContent.
     */
    public static final ComposableLambda koinModule = new ComposableLambda(new EmptyStateContent(), false, 334169352);

    public static final Context requireContext(Scope _this) {
        try {
            return (Context) _this.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        } catch (Exception e) {
            // Only a missing definition is replaced by the configuration hint; any other exception
            // is rethrown unchanged.
            if (e instanceof NoDefinitionFoundException) {
                // sneakyThrow throws the ResultException itself, so the outer throw never runs; it
                // only marks that this path ends here.
                throw sneakyThrow(new ResultException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."));
            }
            throw e;
        }
    }

    public static final MutableState rememberStateFlow(NavigationHost navigationHost, androidx.compose.runtime.a composer) {
        DelegatingFlow delegatingFlowA = FlowUtils.delegate(navigationHost.impl.currentBackStack);
        BackStackEntryLambda lambda = new BackStackEntryLambda(delegatingFlowA, null);
        FlowBuilder flowBuilder = new FlowBuilder<>(lambda);
        return androidx.compose.runtime.i.a(new WrappedFlow(flowBuilder), null, null, composer, 48, 2);
    }

    public static final NavDestination destinationOf(NavEntryArgs _this) {
        Titled titledD = NavEntryDestinations.resolve(_this);
        if (titledD instanceof ComposeDestination) {
            return (NavDestination) ((ComposeDestination) titledD);
        }
        // Graph entries reach CoroutineErrors.raise with a message pointing callers to route().
        // Any other kind reaches Unreachable.fail.
        if (titledD instanceof SerialDescriptorAlias) {
            CoroutineErrors.raise("Cannot call `destination()` for a NavBackStackEntry which corresponds to a nav graph, use `route()` instead!");
            return null;
        }
        Unreachable.fail();
        return null;
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
