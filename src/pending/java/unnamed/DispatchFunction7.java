/*
 * One Function1 class whose kind, fixed at construction, picks the behaviour: 0 pairs an Integer
 * with itself, 1 lists distinct feed item ids from a database, and any other value returns a
 * platform type.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction7 implements Function1 {
    public final int kind;

    public DispatchFunction7(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    Integer num = (Integer) obj;
                    // For example, an argument of 7 yields PairFactory.of(7, 7).
                    return PairFactory.of(num, num);
                }
                case 1: {
                    DbConnection driver = (DbConnection) obj;
                    DatabaseCursor execute = driver.prepare("SELECT DISTINCT itemId FROM feed_items");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        while (execute.moveToNext()) {
                            // Column 0 of each row is the itemId; the finally block closes the
                            // cursor even if reading fails.
                            arrayList.add(execute.getString(0));
                        }
                    } finally {
                        execute.close();
                    }
                    return arrayList;
                }
                default: {
                    PlatformInfo it = (PlatformInfo) obj;
                    return it.getPlatformType();
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a ClassCastException from an argument of the wrong type, is
            // rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
