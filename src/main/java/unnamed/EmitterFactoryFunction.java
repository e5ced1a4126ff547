/*
 * Koin definition lambda that builds a new LifecycleEventEmitter on each call; its scope and
 * parameters are only null-checked through getClass and otherwise unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmitterFactoryFunction implements Function2 {
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Scope composerScope = (Scope) p1;
        ParametersHolder composerTarget = (ParametersHolder) p2;
        composerScope.getClass();
        composerTarget.getClass();
        return new LifecycleEventEmitter();
    }
}
