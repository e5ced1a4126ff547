/*
 * One-argument function whose kind picks what it does. Kind 0 pairs an Integer with itself through
 * PairFactoryKt.create. Any other kind throws its argument as a RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ExceptionRethrowFunction implements Function1 {
    public final int kind;

    public ExceptionRethrowFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Integer num = (Integer) obj;
                    return PairFactoryKt.create(num, num);
                default:
                    throw (RemoteRepositoryException) obj;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
