/*
 * One Function1 whose variant, fixed at construction, picks one of five unrelated jobs: pairing an
 * Integer with itself, wrapping bullet content in a composable, clearing the notifications table,
 * mapping an Event to its UI state, or unwrapping a WrappedValue.
 */
package unnamed;

import com.jalrilia.event.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DispatchFunction11 implements Function1 {
    public final int variant;

    public DispatchFunction11(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            switch (variant) {
                case 0:
                    {
                        Integer num = (Integer) p;
                        // The same Integer becomes both halves of the pair.
                        return IntegerPairs.of(num, num);
                    }
                case 1:
                    {
                        DataSource5 trusted = (DataSource5) p;
                        trusted.getClass();
                        // Four marker strings are handed to BulletListContent, together with the
                        // data source.
                        String[] strArr = {"•", "◦", "▸", "▹"};
                        BulletListContent syncer = new BulletListContent(trusted, strArr);
                        ComposableLambda lx = ComposableLambdaKt.composableLambdaInstance(15273025, true, syncer);
                        return new ComposableHolder(lx);
                    }
                case 2:
                    {
                        Database transactor = (Database) p;
                        transactor.getClass();
                        // Deletes every row in notifications. The finally block closes the cursor
                        // even if step throws.
                        DatabaseCursor compiled = transactor.prepare("DELETE FROM notifications");
                        try {
                            compiled.step();
                        } finally {
                            compiled.close();
                        }
                        return Unit.a;
                    }
                case 3:
                    {
                        Event event = (Event) p;
                        event.getClass();
                        return event.toEventUIState();
                    }
                // Every variant other than 0–3 takes this branch, and the cast fails if p is not a
                // WrappedValue.
                default:
                    return ((WrappedValue) p).value;
            }
        } catch (Throwable thrown) {
            // Every throwable from the branches passes through unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as those from close(), without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast cannot fail, so
        // the original throwable itself is thrown. The return type exists only so callers can
        // write throw.
        throw (T) thrown;
    }
}
