package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Returns a new OctoObjectClient on every call, using the ApiChannelFactory resolved from the
 * given scope. Both arguments must be non-null.
 */
public final class ServiceProviderFactory implements Function2 {
    @Override
    public final Object invoke(Object scopeArg, Object targetArg) {
        ComposerScope composerScope = (ComposerScope) scopeArg;
        ComposerTarget composerTarget = (ComposerTarget) targetArg;
        composerScope.getClass();
        composerTarget.getClass();
        return new OctoObjectClient((ApiChannelFactory) composerScope.get(Reflection.a(ApiChannelFactory.class), null));
    }
}
