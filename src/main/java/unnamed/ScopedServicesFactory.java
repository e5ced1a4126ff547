/*
 * Koin definition lambda that builds a SessionRepositoryImpl by resolving its three dependencies,
 * SessionDataSource, ConnectionPolicy and SessionMapper2, from the given scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ScopedServicesFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope diScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;

        diScope.getClass();
        parameters.getClass();
        // Each get resolves by Kotlin class with no qualifier and no parameters; Koin throws if a
        // dependency has no definition in the scope.
        return new SessionRepositoryImpl((SessionDataSource) diScope.get(Reflection.getOrCreateKotlinClass(SessionDataSource.class), null, null), (ConnectionPolicy) diScope.get(Reflection.getOrCreateKotlinClass(ConnectionPolicy.class), null, null), (SessionMapper2) diScope.get(Reflection.getOrCreateKotlinClass(SessionMapper2.class), null, null));
    }
}
