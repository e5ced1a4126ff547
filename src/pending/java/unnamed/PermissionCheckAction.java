/*
 * Reads whether the permission is granted, stores that result in the state holder, and runs the
 * onGranted action only on success.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionCheckAction implements Function0 {
    public final Function0 $onGranted;
    public final PlaylistState2 $permissionChecker;
    public final MutableState $permissionResultState$delegate;

    public PermissionCheckAction(PlaylistState2 playlistState2, MutableState mutableState, Function0 function0) {
        this.$permissionChecker = playlistState2;
        this.$permissionResultState$delegate = mutableState;
        this.$onGranted = function0;
    }

    @Override
    public final Object invoke() {
        boolean granted = this.$permissionChecker.state.isGranted();
        MutableState mutableState = this.$permissionResultState$delegate;
        // The state is set before onGranted runs, so the action already sees true. A denial only
        // stores false.
        if (granted) {
            mutableState.setValue(Boolean.TRUE);
            this.$onGranted.invoke();
        } else {
            mutableState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
