/*
 * Zero-argument action whose kind picks the work. Kind 0 calls b on the payload cast to zy6; every
 * other kind launches a StateHolderLaunchBlock in the payload view model's scope. Both paths
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction4 implements Function0 {
    public final int kind;
    public final Object payload;

    public DispatchAction4(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object pl = this.payload;

        if (kind == 0) {
            ((zy6) pl).b();
            return Unit.INSTANCE;
        }

        // For any nonzero kind the payload must be a StateHolderViewModel, or this cast throws
        // ClassCastException.
        StateHolderViewModel svm = (StateHolderViewModel) pl;
        CoroutineLauncher3.launch(
            ViewModelScopes.getViewModelScope(svm),
            null, null,
            new StateHolderLaunchBlock(svm, null), 3);

        return Unit.INSTANCE;
    }
}
