/*
 * Function0 that branches on kind: kind 0 turns source, a PushTokenUpdated event, into a
 * PushTokenUpdateResult with the same first and second values, and any other kind runs source as a
 * Function0 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapperAction implements Function0 {
    public final int kind;
    public final Object source;

    public MapperAction(
            Object obj, int i){
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConnectionEvent.PushTokenUpdated pushTokenUpdated = (ConnectionEvent.PushTokenUpdated) this.source;
                return new ChatEvent2.PushTokenUpdateResult(pushTokenUpdated.first, pushTokenUpdated.second);
            default:
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
        }
    }
}
