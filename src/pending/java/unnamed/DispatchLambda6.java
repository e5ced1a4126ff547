/*
 * One-argument action switched on kind. Kind 0 copies a MeasurementState's value into the
 * MutableState target. Any other kind turns the target holder's result into an item added to the
 * builder scope's list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda6 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchLambda6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MeasurementState measurementState = (MeasurementState) obj;
                measurementState.getClass();
                ((MutableState) this.target).setValue(measurementState.getValue());
                return Unit.INSTANCE;
            default:
                ContentBuilderScope contentBuilderScope = (ContentBuilderScope) obj;
                contentBuilderScope.getClass();
                ConversationState.Holder holder = (ConversationState.Holder) this.target;
                ArrayList arrayList = contentBuilderScope.items;
                Result2 result2 = holder.result;
                // Success adds a ConversationUpdated event carrying the conversation, and Failure
                // adds whatever TextCellCallback produces for that result. Any other result
                // reaches Unreachable.fail, and null is returned rather than Unit.
                if (result2 instanceof Result2.Success) {
                    arrayList.add(new ConversationEvent.ConversationUpdated((Conversation) ((Result2.Success) result2).value));
                } else if (result2 instanceof Result2.Failure) {
                    arrayList.add(new TextCellCallback(result2, 0).invoke());
                } else {
                    Unreachable.fail();
                    return null;
                }
                return Unit.INSTANCE;
        }
    }
}
