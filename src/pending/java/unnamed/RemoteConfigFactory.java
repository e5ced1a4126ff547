package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new FeedRepository on every call.
 */
public final class RemoteConfigFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        DiScope single = (DiScope) scope;
        // ApiChannelFactory is resolved without a qualifier, and parametersHolder is ignored.
        return new FeedRepository((ApiChannelFactory) single.get(Reflection.a(ApiChannelFactory.class), null));
    }
}
