/*
 * One-argument callback whose behavior kind selects: 0 handles a FlowItem result, and any other
 * value applies a reply entity through a DAO's adapter on the given connection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction12 implements Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchingFunction12(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0: {
                Function1 onResult = (Function1) target;
                ValueState granted = (ValueState) extra;
                FlowItem result = (FlowItem) receiver;
                // Only GRANTED and NOT_GRANTED clear the flag; any other FlowItem is forwarded
                // with the flag untouched.
                if (ArraysKt.contains(new FlowItem[] {FlowItem.GRANTED, FlowItem.NOT_GRANTED}, result)) {
                    granted.setValue(Boolean.FALSE);
                }
                onResult.invoke(result);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, so target, extra and receiver must be the DAO,
            // entity and connection or the casts throw.
            default: {
                ReplyDao_Impl dao = (ReplyDao_Impl) target;
                ReplyEntity entity = (ReplyEntity) extra;
                DbConnection connection = (DbConnection) receiver;
                dao.entityAdapter.apply(connection, entity);
                return Unit.INSTANCE;
            }
        }
    }
}
