/*
 * Function chosen by mode. Mode 0 wraps a list in Compose snapshot state, and any other mode
 * rethrows the RemoteRepositoryException it receives.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResultWrapper2 implements Function1 {
    public final int mode;

    public ResultWrapper2(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                list.getClass();
                // With structural equality, assigning an equal list later is not reported as a
                // change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(list, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                // sneakyThrow never returns; the outer throw only lets this branch end without a
                // return value.
                throw sneakyThrow((RemoteRepositoryException) obj);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
