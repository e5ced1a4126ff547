/*
 * Lists the Android runtime permissions the app can request, pairing each manifest permission
 * string with a label string resource and a rationale string resource. Related constants are also
 * bundled into fixed static lists so permissions that belong together can be handled as a group.
 */
package unnamed;

import com.jalrilia.training.R;
import java.util.List;

import kotlin.collections.CollectionsKt;

public enum Permission2 {
    /**
     * UNKNOWN holds the literal "Unknown" rather than a manifest permission string and reuses the
     * microphone string for both its label and its rationale.
     */
    UNKNOWN(R.string.permission_microphone, "Unknown", R.string.permission_microphone),
    COARSE_LOCATION(R.string.permission_location, "android.permission.ACCESS_COARSE_LOCATION", R.string.permission_location),
    FINE_LOCATION(R.string.permission_location, "android.permission.ACCESS_FINE_LOCATION", R.string.permission_location),
    STORAGE(R.string.permission_storage, "android.permission.READ_EXTERNAL_STORAGE", R.string.permission_storage_rationale),
    MEDIA_IMAGE(R.string.permission_storage, "android.permission.READ_MEDIA_IMAGES", R.string.permission_storage_rationale),
    MEDIA_VIDEO(R.string.permission_storage, "android.permission.READ_MEDIA_VIDEO", R.string.permission_storage_rationale),
    NOTIFICATIONS(R.string.permission_notifications, "android.permission.POST_NOTIFICATIONS", R.string.permission_notifications),
    CAMERA(R.string.permission_camera, "android.permission.CAMERA", R.string.permission_camera_rationale),
    RECORD_AUDIO(R.string.permission_microphone, "android.permission.RECORD_AUDIO", R.string.permission_microphone),
    BLUETOOTH_CONNECT(R.string.permission_bluetooth, "android.permission.BLUETOOTH_CONNECT", R.string.permission_bluetooth_connect_rationale),
    BLUETOOTH_SCAN(R.string.permission_bluetooth, "android.permission.BLUETOOTH_SCAN", R.string.permission_bluetooth);

    public static final Companion Companion = new Companion();
    /**
     * Java initializes enum constants before other static fields, so every constant referenced in
     * these lists is already set; the location group puts FINE_LOCATION ahead of COARSE_LOCATION.
     */
    public static final List<Permission2> cameraGroup = CollectionsKt.listOf(Permission2.CAMERA);
    public static final List<Permission2> audioGroup = CollectionsKt.listOf(Permission2.RECORD_AUDIO);
    public static final List<Permission2> notificationGroup = CollectionsKt.listOf(Permission2.NOTIFICATIONS);
    public static final List<Permission2> locationGroup = CollectionsKt.listOf(new Permission2[]{Permission2.FINE_LOCATION, Permission2.COARSE_LOCATION});
    public static final List<Permission2> bluetoothGroup = CollectionsKt.listOf(new Permission2[]{Permission2.BLUETOOTH_CONNECT, Permission2.BLUETOOTH_SCAN});
    public final int labelResId;
    public final String permissionName;
    public final int rationaleResId;

    /**
     * Arguments arrive as label, permission name, rationale, which differs from the field order;
     * several constants pass the same resource id for label and rationale.
     */
    Permission2(int i, String str, int i2) {
        this.permissionName = str;
        this.labelResId = i;
        this.rationaleResId = i2;
    }

    public static final class Companion {}
}
