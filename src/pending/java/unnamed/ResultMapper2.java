/*
 * Three one-argument functions chosen by kind. Kind 0 null-checks an ActionEvent and returns Unit.
 * Kind 1 rethrows a RemoteRepositoryException. Any other kind builds a LazyItemState from the
 * first two elements of a list, both int arrays.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultMapper2 implements Function1 {
    public final int kind;

    public ResultMapper2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                ((ActionEvent) argument).getClass();
                return Unit.INSTANCE;
            case 1:
                // The exception is rethrown unchecked, so it leaves invoke even though invoke
                // declares no checked exceptions.
                throw sneakyThrow((RemoteRepositoryException) argument);
            default:
                List list = (List) argument;
                // The list needs at least two elements, both int arrays, or the get or the cast
                // fails.
                return new LazyItemState((int[]) list.get(0), (int[]) list.get(1));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
