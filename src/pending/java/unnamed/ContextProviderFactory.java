/*
 * Factory contract that turns a ContextWrapper into a ContextProvider. DEFAULT points at the
 * Singletons holder, which also keeps a fallback WindowLayoutFactory.
 */
package unnamed;

import android.content.ContextWrapper;

public interface ContextProviderFactory {

    final class Singletons {

        public static final Singletons INSTANCE = new Singletons();

        public static final WindowLayoutFactory FALLBACK = new WindowLayoutFactory();
    }

    Singletons DEFAULT = ContextProviderFactory.Singletons.INSTANCE;

    ContextProvider createProvider(ContextWrapper context);
}
