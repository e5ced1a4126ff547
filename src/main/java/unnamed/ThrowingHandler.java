/*
 * Kotlin one-argument callback whose behavior is picked by caseIndex: index 1 accepts a Long and
 * returns Unit, and every other index rethrows its argument as a RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowingHandler implements Function1
{
    public final int caseIndex;

    public ThrowingHandler(int caseIndex)
    {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object t)
    {
        switch (this.caseIndex)
        {
            case 0:
                // sneakyThrow never returns, so the outer throw is never reached; an argument of
                // another type fails the cast with ClassCastException.
                throw sneakyThrow((RemoteRepositoryException) t);
            case 1:
                Long difference;
                difference = (Long) t;
                // Only unboxes the value; a null argument throws NullPointerException here.
                difference.longValue();
                return Unit.INSTANCE;
            default:
                throw sneakyThrow((RemoteRepositoryException) t);
        }
    }

    // Rethrows the exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
