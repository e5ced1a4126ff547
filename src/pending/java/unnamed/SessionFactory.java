/*
 * Koin definition lambda. Each call resolves the SessionStore from the given scope with no
 * qualifier or parameters and wraps it in a new ApiChannelFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SessionFactory implements Function2 {
    @Override
    public final Object invoke(Object scopeObject, Object parameters) {
        Scope scope = (Scope) scopeObject;
        return new ApiChannelFactory((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
    }
}
