/*
 * Two-argument function that casts its arguments to List and MessageLogItem.Entry, null-checks
 * both through getClass(), and returns Unit with no other effect.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpListLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        MessageLogItem.Entry entry = (MessageLogItem.Entry) obj2;
        list.getClass();
        entry.getClass();
        return Unit.INSTANCE;
    }
}
