/*
 * Navigation destination object that bundles a compose destination, its entry arguments, a context
 * holder and a composable renderer. It also acts as a column layout scope by forwarding align and
 * weight to the wrapped scope. The constructor rejects a null for any argument. The overridden
 * getters hand the stored values to the base class.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper4<T> extends ComposeDestinationBase<T> implements ColumnLayoutScope {
    public final ComposeDestination<T> state;
    public final NavEntryArgs provider;
    public final ContextHolder density;
    public final Function3<DestinationScope<?>, Composer, Integer, Unit> renderer;
    public final ColumnLayoutScope delegate;

    public ComposableWrapper4(ComposeDestination composeDestination, NavEntryArgs navEntryArgs, ContextHolder4 contextHolder4, ColumnLayoutScope columnLayoutScope, Function3 function3) {
        super();
        // Each getClass call throws NullPointerException on a null argument, so a bad argument
        // fails at construction rather than at first use.
        composeDestination.getClass();
        navEntryArgs.getClass();
        contextHolder4.getClass();
        columnLayoutScope.getClass();
        function3.getClass();
        this.state = composeDestination;
        this.provider = navEntryArgs;
        this.density = contextHolder4;
        this.renderer = function3;
        this.delegate = columnLayoutScope;
    }

    @Override
    public final Modifier align(Modifier modifier, BiasAlignment.HorizontalBias horizontalAlignment) {
        modifier.getClass();
        // A null modifier throws here, before the call is forwarded.
        return this.delegate.align(modifier, horizontalAlignment);
    }

    @Override
    public final Modifier weight(float weight, Modifier modifier, boolean fill) {
        modifier.getClass();
        // Weight and fill are passed to the wrapped scope unchanged.
        return this.delegate.weight(weight, modifier, fill);
    }

    @Override
    public final NavEntryArgs getProvider() {
        return this.provider;
    }

    @Override // unnamed.ComposeDestinationBase
    public final ContextHolder getDensity() {
        return this.density;
    }

    @Override // unnamed.ComposeDestinationBase
    public final ComposeDestination<T> getState() {
        return this.state;
    }
}
