/*
 * Function whose behavior is chosen by the int given at construction. A value of 0 unboxes the
 * argument as a Boolean and returns Unit. Any other value rethrows the argument as a
 * RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NullCheckFunction implements Function1 {
    public final int switching_field;

    public NullCheckFunction(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                // A null argument passes the cast, and throwing it inside sneakyThrow then raises
                // NullPointerException.
                throw sneakyThrow((RemoteRepositoryException) obj);
        }
    }

    // Rethrows a possibly checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
