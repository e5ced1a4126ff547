/*
 * Function value that throws its argument, which must be a RemoteRepositoryException, without
 * wrapping it or declaring it as checked.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ExceptionRethrower3 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            // For any other argument type the cast throws ClassCastException, and the catch
            // rethrows that exception instead.
            throw (RemoteRepositoryException) obj;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
