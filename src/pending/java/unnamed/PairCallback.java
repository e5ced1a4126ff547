/*
 * Function1 that does one of two things by type: type 0 null-checks its String argument and passes
 * the stored Pair to a callback; other types insert the stored ArrayList through a DAO's insert
 * adapter using the DbConnection argument. Both return Unit.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairCallback implements Function1 {
    public final int type;
    public final Object target;
    public final Serializable payload;

    /**
     * Arguments arrive as type, payload, target, unlike the field order; payload must be a Pair
     * for type 0 and an ArrayList otherwise.
     */
    public PairCallback(int type, Serializable payload, Object target) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        Serializable payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    Function1 callback = (Function1) target;
                    Pair pair = (Pair) payload;
                    ((String) value).getClass();
                    callback.invoke(pair);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReplyDao_Impl dao = (ReplyDao_Impl) target;
                    ArrayList list = (ArrayList) payload;
                    DbConnection connection = (DbConnection) value;
                    connection.getClass();
                    dao.insertAdapter.insert(connection, list);
                    return Unit.INSTANCE;
                }
        }
    }
}
