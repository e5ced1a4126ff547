/*
 * Supplier that, on each get, reads a Context from the held InstanceSupplier and passes fth.a a
 * replace-on-corruption handler and a producer bound to that Context.
 */
package unnamed;

import android.content.Context;

public final class ContextScopedProvider implements UziFactoryDependency {
    public final InstanceSupplier contextSource;

    public ContextScopedProvider(InstanceSupplier contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final Object get() {
        // The supplier's current instance is read per call; a non-Context value throws
        // ClassCastException.
        Context context = (Context) contextSource.instance;
        return fth.a(
                new ReplaceCorruptionHandler<>(CorruptionHandlerLambda.INSTANCE),
                new ProducerLambda(context),
                6
        );
    }
}
