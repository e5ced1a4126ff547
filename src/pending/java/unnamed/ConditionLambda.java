/*
 * One callback class serving three actions chosen by kind. Kind 0 continues the chat view model's
 * message, 1 sets a state owner's flag to true, and any other kind reports whether a held number
 * is above zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ConditionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ChatViewModel) target).continueMessage(EventMessages.Continue.INSTANCE);
                return Unit.INSTANCE;
            case 1: {
                MutableValueFlow flow = ((StateOwner) target).flagState;
                Object current;
                // Retries until compareAndSet succeeds, so the flag ends TRUE even if another
                // writer changes the value between the read and the write.
                do {
                    Object value;
                    current = value = flow.getValue();
                    ((Boolean) value).getClass();
                } while (!flow.compareAndSet(current, Boolean.TRUE));
                return Unit.INSTANCE;
            }
            default:
                // Returns a Boolean instead of Unit; a value of 0.0 or below gives false.
                return ((Number) ((ValueHolder) target).getValue()).floatValue() > 0.0f;
        }
    }
}
