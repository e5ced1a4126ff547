/*
 * A Kotlin one-argument function that throws its argument. The generic cast in the helper lets a
 * checked exception escape without being declared.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RethrowingFunction3 implements Function1 {

    @Override
    public final Object invoke(Object o) {
        try {
            // An argument of another type fails the cast, and that ClassCastException is rethrown
            // instead. A null argument makes the throw raise a NullPointerException.
            throw (RemoteRepositoryException) o;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
