/*
 * Single class that holds two mappers selected by variant. Variant 0 pairs an integer with itself,
 * and any other variant rethrows its input as a RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class ResultMapper5 implements Function1 {
    public final int variant;

    public ResultMapper5(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (variant) {
                case 0:
                    Integer integer = (Integer) value;
                    // The same Integer fills both slots, so 5 becomes a pair of 5 and 5.
                    return PairFactory.create(integer, integer);
                default:
                    // An input that is not a RemoteRepositoryException throws ClassCastException
                    // here instead.
                    throw (RemoteRepositoryException) value;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the outer throw only satisfies the compiler; the
            // caught throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so no cast happens at runtime.
        throw (T) thrown;
    }
}
