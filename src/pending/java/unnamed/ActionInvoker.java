/*
 * Zero-argument action dispatching on kind over an untyped payload, whose cast depends on the kind
 * chosen at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0<Object> {
    public final int kind;
    public final Object payload;

	/**
	 * Arguments come in (payload, kind) order, the reverse of the field order.
	 */
	public ActionInvoker(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
    }

    public ActionInvoker(Function0 action) {
        // A bare action becomes kind 3, which just runs it.
        this(action, 3);
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
		case 0: {
			Function1 callback = (Function1) payload;
			callback.invoke(MetricType3.POWER);
			return Unit.INSTANCE;
		}
		case 1: {
			ConnectionEvent.Payload payload2 = (ConnectionEvent.Payload) payload;
			// Kind 1 requires a Success result holding a String and throws ClassCastException
			// otherwise.
			return new ChatEvent2.ConversationRemovedSuccess((String) ((Result2.Success) payload2.result).value);
		}
		case 3: {
			((Function0) payload).invoke();
			return Unit.INSTANCE;
		}
		// Kind 2 and any unlisted kind land here and refresh the view model with true.
		default: {
			((GamificationViewModel) payload).refresh(true);
			return Unit.INSTANCE;
		}
        }
	}
}
