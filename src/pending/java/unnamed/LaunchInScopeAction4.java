/*
 * Callback that launches a HideDialogEffect for the captured sheet state and mutable state in the
 * captured scope, returning at once without waiting for it.
 */
package unnamed;

import com.jalrilia.challenge.HideDialogEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchInScopeAction4 implements Function0 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState service;
    public final MutableState state;

    /**
     * The constructor takes state before service, unlike the field order.
     */
    public LaunchInScopeAction4(CoroutineScope scope, MutableState state, ModalBottomSheetState service) {
        this.scope = scope;
        this.service = service;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        HideDialogEffect effect = new HideDialogEffect(service, state, null);
        CoroutineLauncher3.launch(scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
