/*
 * Callback that launches the stored permissions request only while the shared state holds
 * WAITING_FOR_RESPONSE. In any other state, invoking it does nothing and still returns Unit.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {
    public final ActivityResultLauncher permissionCallback;
    public final String[] permissions;
    public final MutableState permissionState;

    public PermissionRequestAction(
            ActivityResultLauncher permissionCallback,
            String[] permissions,
            MutableState permissionState) {
        this.permissionCallback = permissionCallback;
        this.permissions = permissions;
        this.permissionState = permissionState;
    }


    @Override
    public Object invoke() {
        // Because the state is checked on each call, invocations outside the waiting state never
        // reach the launcher. The launch passes null options.
        if (permissionState.getValue() == FlowItem.WAITING_FOR_RESPONSE) {
            permissionCallback.launch(permissions, null);
        }
        return Unit.INSTANCE;
    }

}
