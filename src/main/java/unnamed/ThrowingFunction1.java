/*
 * Kotlin one-argument function that always throws its argument, which must be a
 * RemoteRepositoryException, without declaring it.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ThrowingFunction1 implements Function1 {
    @Override
    public final Object invoke(Object exception) {
        RemoteRepositoryException actualException = (RemoteRepositoryException) exception;
        // The helper never returns; its return type only lets this line read as a throw, which
        // satisfies the compiler.
        throw rethrowUnchecked(actualException);
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
