/*
 * Click action that launches the training screen in outdoor mode, but only once location access is
 * granted. The Android context and a shared Compose state are captured at construction. When
 * either permission is missing it sets that state to true instead of starting anything.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import com.jalrilia.screen.TrainingActivity;
import com.jalrilia.training.JalriliaContent;

public final class OutdoorStartAction implements kotlin.jvm.functions.Function0 {
    public final android.content.Context context;
    public final MutableState permissionState;

    public OutdoorStartAction(android.content.Context context, MutableState permissionState) {
        this.context = context;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke() {
        android.content.Context context = this.context;
        // Calling getClass() throws NullPointerException for a null context, so a missing context
        // fails here rather than inside the permission checks.
        context.getClass();
        // checkSelfPermission returns 0 when a permission is granted, so both fine and coarse
        // location must be granted; missing either one leads to the early return.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            // No activity is started on this path; callers observing the state see it become true.
            permissionState.setValue(java.lang.Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }

        android.content.Intent intent = new android.content.Intent(context, TrainingActivity.class);
        // The mode travels as an intent extra holding the outdoor content key, which the training
        // activity reads under this extra name.
        intent.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", JalriliaContent.OUTDOOR.key);
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
