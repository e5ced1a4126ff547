/*
 * Chooses its behaviour by kind: kind 0 builds an IconSource from the first two numbers in a list,
 * and any other kind rethrows its argument as a RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListToRangeMapper implements Function1 {
    public final int kind;

    public ListToRangeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        List list = (List) obj;
                        // The list needs at least two Number elements; for example, [3, 7] gives
                        // IconSource(3, 7), and intValue truncates fractional values.
                        return new IconSource(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                    }
                default:
                    // An argument that is not a RemoteRepositoryException fails this cast with
                    // ClassCastException, which is rethrown the same way.
                    throw (RemoteRepositoryException) obj;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
