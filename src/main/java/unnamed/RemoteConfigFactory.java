/*
 * Koin definition lambda that ignores its parameters, resolves an ApiChannelFactory from the scope
 * with no qualifier or parameters, and wraps it in a new FeedRepository on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RemoteConfigFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope single = (Scope) scope;
        return new FeedRepository((ApiChannelFactory) single.get(Reflection.getOrCreateKotlinClass(ApiChannelFactory.class), null, null));
    }
}
