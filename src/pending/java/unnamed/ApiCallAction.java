/*
 * One Function1 class whose behaviour depends on the index. Index 0 configures a ClientConfig with
 * 24 and two singleton functions and returns Unit. Any other index treats the argument as a
 * RemoteRepositoryException and throws it.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApiCallAction implements Function1 {
    public final int index;

    public ApiCallAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                ClientConfig client = (ClientConfig) obj;
                client.getClass();
                client.configure(24, ClientSetupFunction.INSTANCE, IntToNullFunction.INSTANCE);
                return Unit.INSTANCE;
            default:
                RemoteRepositoryException exception = (RemoteRepositoryException) obj;
                // A non-exception argument fails the cast with ClassCastException instead.
                throw ApiCallAction.<RuntimeException>sneakyThrow(exception);
        }
    }

    // Rethrows the exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
