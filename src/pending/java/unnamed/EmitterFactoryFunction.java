package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmitterFactoryFunction implements Function2 {
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ComposerScope composerScope = (ComposerScope) p1;
        ComposerTarget composerTarget = (ComposerTarget) p2;
        // Throws NullPointerException if either argument is null; neither is used otherwise.
        composerScope.getClass();
        composerTarget.getClass();
        return new LifecycleEventEmitter();
    }
}
