/*
 * Koin definition that builds a SecuredDataStore from the scope's Android context and a captured
 * coroutine scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlinx.coroutines.CoroutineScope;

public final class PairMapper3 implements Function2 {
    public final CoroutineScope _source;

    public PairMapper3(final CoroutineScope source) {
        this._source = source;
    }

    @Override
    public final Object invoke(final Object o, final Object parameters) {
        final Scope scope = (Scope) o;
        final ParametersHolder injectionParameters = (ParametersHolder) parameters;
        scope.getClass();
        injectionParameters.getClass();
        // The injection parameters are only null-checked, and each invocation constructs a new
        // store.
        return new SecuredDataStore(KoinContextUtils.requireContext(scope), this._source);
    }
}
