/*
 * No-argument action whose kind chooses one of three operations on the target view model. The
 * target must be of the type the kind expects, or the cast throws. Kind 0 sets a boolean flow to
 * false. Kind 1 reloads session state. Any other kind toggles the outdoor map type.
 */
package unnamed;

import com.jalrilia.screen.outdoor.OutdoorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingAction implements Function0 {
    public final int kind;
    public final CloseableViewModel target;

    public SwitchingAction(CloseableViewModel closeableViewModel, int kind) {
        this.kind = kind;
        this.target = closeableViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CloseableViewModel closeableViewModel = this.target;
        switch (kind) {
            // Compare-and-set loop: rereads the value and retries until the flow is switched to
            // false without a concurrent change in between; a non-Boolean value fails the cast.
            case 0:
                MutableStateFlow mutableStateFlow = ((FlowOwner) closeableViewModel).flow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                    ((Boolean) value).getClass();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                break;
            // Asks the multiplayer session view model to reload its state with the flag set to
            // true.
            case 1:
                ((MultiplayerSessionViewModel) closeableViewModel).loadSessionState(true);
                break;
            // Every kind other than 0 and 1 toggles the outdoor map type.
            default:
                ((OutdoorViewModel) closeableViewModel).toggleMapType();
                break;
        }
        return Unit.INSTANCE;
    }
}
