package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Each constant holds a label resource, the Android permission name and a rationale resource.
 * UNKNOWN carries the name "Unknown", which is not an Android permission.
 */
public enum Permission2 {
    UNKNOWN(2132018055, "Unknown", 2132018055),
    COARSE_LOCATION(2132019267, "android.permission.ACCESS_COARSE_LOCATION", 2132019267),
    FINE_LOCATION(2132019267, "android.permission.ACCESS_FINE_LOCATION", 2132019267),
    STORAGE(2132020210, "android.permission.READ_EXTERNAL_STORAGE", 2132020209),
    MEDIA_IMAGE(2132020210, "android.permission.READ_MEDIA_IMAGES", 2132020209),
    MEDIA_VIDEO(2132020210, "android.permission.READ_MEDIA_VIDEO", 2132020209),
    NOTIFICATIONS(2132019810, "android.permission.POST_NOTIFICATIONS", 2132019810),
    CAMERA(2132017547, "android.permission.CAMERA", 2132017546),
    RECORD_AUDIO(2132018055, "android.permission.RECORD_AUDIO", 2132018055),
    BLUETOOTH_CONNECT(2132019256, "android.permission.BLUETOOTH_CONNECT", 2132017501),
    BLUETOOTH_SCAN(2132019256, "android.permission.BLUETOOTH_SCAN", 2132019256);

    public static final Companion Companion = new Companion();
    /**
     * Groups bundle permissions that are requested together; location lists FINE before COARSE.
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
     * Argument order is label, name, rationale. Several constants share resource ids, so their
     * texts are not unique per permission.
     */
    Permission2(int i, String str, int i2) {
        this.permissionName = str;
        this.labelResId = i;
        this.rationaleResId = i2;
    }

    public static final class Companion {}
}
