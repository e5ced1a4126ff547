/*
 * A Kotlin one-argument function whose behaviour is chosen by type. With 0 it null-checks its
 * PlaylistFormData argument and returns Unit; with any other value it throws the argument, cast to
 * RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RethrowingFunction1 implements Function1 {
    public final int type;

    public RethrowingFunction1(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((PlaylistFormData) obj).getClass();
                return Unit.INSTANCE;
            default:
                // sneakyThrow never returns. The throw keyword here only satisfies the compiler.
                throw sneakyThrow((RemoteRepositoryException) obj);
        }
    }

    // Rethrows the exception without declaring it on invoke()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
