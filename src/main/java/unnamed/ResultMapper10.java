/*
 * Function1 selected by caseIndex: index 0 wraps a List in a Compose mutable state, and any other
 * index throws its argument as a RemoteRepositoryException. Everything thrown passes through
 * rethrow unchanged.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResultMapper10 implements Function1 {
    public final int caseIndex;

    public ResultMapper10(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (caseIndex) {
                case 0:
                    {
                        List list = (List) o;
                        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(list, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    }
                default:
                    // An argument of another type fails with ClassCastException, which rethrow
                    // also passes on.
                    throw (RemoteRepositoryException) o;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any Throwable leaves without a throws clause. The
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
