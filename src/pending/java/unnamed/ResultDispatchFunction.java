/*
 * Acts by kind: kind 0 casts its argument to RemoteRepositoryException and throws it, while any
 * other kind casts it to AdapterResponse, passes it to ActionDispatcher5.dispatch with 0 and
 * returns Unit. Anything thrown, including a failed cast, goes through sneakyThrow, so callers get
 * the original throwable unwrapped even if it is checked.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultDispatchFunction implements Function1 {
    public final int kind;

    public ResultDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (this.kind) {
                case 0: {
                    throw (RemoteRepositoryException)p1;
                }
                default: {
                    AdapterResponse it = (AdapterResponse)p1;
                    ActionDispatcher5.dispatch(it, 0);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
