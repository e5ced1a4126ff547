/*
 * Serves two function shapes: with no arguments it returns a new ItemListSerializer over
 * BrandDto2's serializer, and with two arguments it returns a new EmptyState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmptyStateFactory implements Function0, Function2 {

    @Override
    public final Object invoke() {
        return new ItemListSerializer<>(BrandDto2.Serializer.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object target) {
        ComposerScope composerScope = (ComposerScope) scope;
        ComposerTarget composerTarget = (ComposerTarget) target;
        // A null argument throws NullPointerException here; a wrongly typed one has already failed
        // at the casts.
        composerScope.getClass();
        composerTarget.getClass();
        return new EmptyState();
    }
}
