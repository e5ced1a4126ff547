/*
 * Runs one of three small actions behind a Kotlin Function1, picked by the kind fixed at
 * construction. Kind 0 passes a Boolean to a wrapped callback. Kind 1 deletes the feed_items rows
 * whose feedId matches the payload string, using the DbConnection passed in. Any other kind writes
 * the passed Calendar into a MutableState. Each branch returns Unit, and any Throwable is rethrown
 * unchanged.
 */
package unnamed;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseActionFunction implements Function1 {
    public final int kind;
    public final Object payload;

    public DatabaseActionFunction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Function1 function1 = (Function1) this.payload;
                    Boolean bool = (Boolean) obj;
                    // Unboxing throws NullPointerException on a null argument before the callback
                    // runs; the getClass calls in the other branches do the same job.
                    bool.booleanValue();
                    function1.invoke(bool);
                    return Unit.INSTANCE;
                case 1:
                    String str = (String) this.payload;
                    DbConnection dbConnection = (DbConnection) obj;
                    dbConnection.getClass();
                    androidx.sqlite.SQLiteStatement statement = dbConnection.prepare("DELETE FROM feed_items WHERE feedId = ?");
                    // The finally block closes the statement even if binding or step throws, so a
                    // failed delete does not leave it open.
                    try {
                        statement.bindText(1, str);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                default:
                    MutableState mutableState = (MutableState) this.payload;
                    Calendar calendar = (Calendar) obj;
                    calendar.getClass();
                    mutableState.setValue(calendar);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
