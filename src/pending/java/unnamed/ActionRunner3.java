/*
 * Runs one of three no-argument actions, chosen by kind, on a target of the matching type: invoke
 * a callback, navigate back, or reset a view model's connection state. Any kind other than 0 or 1
 * takes the last branch, so a target whose type does not match its kind fails the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner3 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner3(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Navigator) this.target).navigateBack();
                return Unit.INSTANCE;
            default:
                ConnectionStateViewModel connectedViewModel = (ConnectionStateViewModel) this.target;
                StateCell connectedFlow = connectedViewModel.connectedFlow;
                Object connected;
                // Compare-and-set retry loop: it rereads the value until no other writer has
                // changed it in between, and it ends with connected set to false.
                do {
                    connected = connectedFlow.getValue();
                    ((Boolean) connected).getClass();
                } while (!connectedFlow.compareAndSet(connected, Boolean.FALSE));
                StateCell uiStateFlow = connectedViewModel.uiStateFlow;
                Object current;
                // The same retry pattern replaces the screen state with a copy built from the
                // current value and the mask 63.
                do {
                    current = uiStateFlow.getValue();
                } while (!uiStateFlow.compareAndSet(current, SharingPlatformScreenState.copy((SharingPlatformScreenState) current, null, null, null, false, false, null, 63)));
                return Unit.INSTANCE;
        }
    }
}
