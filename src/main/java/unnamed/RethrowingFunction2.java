/*
 * Serves as a single-argument callback whose kind decides its behaviour. Kind 0 accepts an Integer
 * and returns Unit. Any other kind rethrows its argument as a RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RethrowingFunction2 implements Function1 {
    public final int kind;

    public RethrowingFunction2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                break;
            default:
                // sneakyThrow never returns, so the outer throw is there only to satisfy the
                // compiler. The exception that escapes is the original object.
                throw RethrowingFunction2.<RuntimeException>sneakyThrow((RemoteRepositoryException) obj);
        }
        return Unit.INSTANCE;
    }

    // Rethrows the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure, the cast to T performs no runtime check. With T inferred as
        // RuntimeException, the compiler accepts a checked exception here without a throws clause.
        throw (T) thrown;
    }
}
