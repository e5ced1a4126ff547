/*
 * Koin definition lambda: it null-checks the scope and parameters, then builds an OctoObjectClient
 * around the ApiChannelFactory resolved from that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceProviderFactory implements Function2 {
    @Override
    public final Object invoke(Object scopeArg, Object targetArg) {
        Scope composerScope = (Scope) scopeArg;
        ParametersHolder composerTarget = (ParametersHolder) targetArg;
        // Each getClass call throws NullPointerException on a null argument.
        composerScope.getClass();
        composerTarget.getClass();
        // A null qualifier and null parameters resolve the default ApiChannelFactory binding.
        return new OctoObjectClient((ApiChannelFactory) composerScope.get(Reflection.getOrCreateKotlinClass(ApiChannelFactory.class), null, null));
    }
}
