/*
 * One Function1 whose behavior is fixed by caseIndex, using the two captured objects first and
 * second along with the argument. Case 0 loads session data through sessionScope.store for the
 * given DbConnection. Case 1 builds a new load-more rendering from an old one, keeping its state's
 * counts, attaching a CloseAction for the callback and mapping the item's status. Every other
 * index converts the low word of a packed size to a DpValue and stores it in the holder, returning
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction1 implements Function1 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public MultiCaseFunction1(int number, Object object, Object object2) {
        this.caseIndex = number;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.caseIndex;
        Object object2 = this.second;
        Object object3 = this.first;
        switch (n) {
            default: {
                DensityConverter density = (DensityConverter)object3;
                ValueHolder valueHolder = (ValueHolder)object2;
                // lower 32 bits of the packed size
                int n2 = (int) (((PackedSize)object).packedValue & 0xffffffffL);
                float n3 = density.toDpFromInt(n2);
                DpValue dp = new DpValue(n3);
                valueHolder.setValue(dp);
                return Unit.a;
            }
            case 1: {
                zendesk.ui.android.common.loadmore.a.a_2 builder;
                MessageLogRenderer.Callback callback = (MessageLogRenderer.Callback)object3;
                MessageLogItem.LoadMore item = (MessageLogItem.LoadMore)object2;
                zendesk.ui.android.common.loadmore.a rendering = (zendesk.ui.android.common.loadmore.a)object;
                // These getClass calls act as null checks: a null argument throws
                // NullPointerException here.
                rendering.getClass();
                builder = new zendesk.ui.android.common.loadmore.a.a_2();
                zendesk.ui.android.common.loadmore.b state = rendering.b_4;
                builder.b_4 = state;
                // The new builder copies the old state, then gets a CloseAction bound to the
                // callback with case 1.
                builder.a_4 = new CloseAction(callback, 1);
                state.getClass();
                item.getClass();
                // Ordinals map 0 to LOADING, 1 to FAILED and 2 to NONE. Any other ordinal reaches
                // Unreachable.fail and returns null.
                int n4 = item.status.ordinal();
                zendesk.ui.android.common.loadmore.b.a status;
                switch (n4) {
                    default: {
                        Unreachable.fail();
                        zendesk.ui.android.common.loadmore.a none = null;
                        return none;
                    }
                    case 1: {
                        status = zendesk.ui.android.common.loadmore.b.a.FAILED;
                        break;
                    }
                    case 0: {
                        status = zendesk.ui.android.common.loadmore.b.a.LOADING;
                        break;
                    }
                    case 2: {
                        status = zendesk.ui.android.common.loadmore.b.a.NONE;
                    }
                }
                int n5 = state.b;
                int n6 = state.c;
                // Only the status changes; fields b and c carry over, and the first constructor
                // argument is null.
                zendesk.ui.android.common.loadmore.b newState = new zendesk.ui.android.common.loadmore.b(null, n5, n6, status);
                builder.b_4 = newState;
                zendesk.ui.android.common.loadmore.a result = new zendesk.ui.android.common.loadmore.a(builder);
                return result;
            }
            case 0: {
                SessionScope sessionScope = (SessionScope)object3;
                SessionData sessionData = (SessionData)object2;
                DbConnection dbConnection = (DbConnection)object;
                dbConnection.getClass();
                Object sessionData2 = sessionScope.store.load(dbConnection, sessionData);
                return sessionData2;
            }
        }
    }
}
