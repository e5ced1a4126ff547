/*
 * A function chosen by kind: kind 0 returns the identity hash of a JalriliaSport argument, and any
 * other kind rethrows the argument itself as a RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;
import com.jalrilia.training.JalriliaSport;

import kotlin.jvm.functions.Function1;

public final class SportIdentityFunction implements Function1 {

    public final int kind;

    public SportIdentityFunction(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (this.kind) {
                case 0:
                    JalriliaSport sport = (JalriliaSport) p1;
                    sport.getClass();
                    // The identity hash depends on the object instance rather than on any
                    // overridden hashCode.
                    return System.identityHashCode(sport);

                default:
                    // A null argument makes this throw raise NullPointerException, and a wrong
                    // type raises ClassCastException.
                    throw (RemoteRepositoryException) p1;
            }
        } catch (Throwable thrown) {
            // Every throwable from the switch goes through sneakyThrow unchanged, so checked
            // exceptions leave invoke without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
