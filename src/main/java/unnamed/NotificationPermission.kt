/*
 * Pairs each runtime permission the app asks for with the string resource shown when it is denied,
 * and converts between entries and permission strings in both directions.
 */
package unnamed

import android.Manifest
import com.jalrilia.training.R

/**
 * A runtime permission the app asks for, with the message shown when the user denies it.
 */
enum class NotificationPermission(val permission: String, @JvmField val messageResId: Int) {
    NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS, R.string.message_notifications_permission_denied),
    CAMERA(Manifest.permission.CAMERA, R.string.message_camera_permission_denied),
    FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, R.string.location_permissions_need),
    COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION, R.string.location_permissions_need),
    BLUETOOTH_SCAN(Manifest.permission.BLUETOOTH_SCAN, R.string.permission_needed_to_find_and_connect_device),
    BLUETOOTH_CONNECT(Manifest.permission.BLUETOOTH_CONNECT, R.string.permission_needed_to_find_and_connect_device),
    STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.err_missing_storage_permission),
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO, R.string.permission_needed);

    companion object {
        /**
         * Looks up the entry by its permission string; a string that no entry holds makes first
         * throw NoSuchElementException.
         */
        fun fromPermission(permission: String): NotificationPermission = entries.first { it.permission == permission }

        /**
         * Keeps the list's order and duplicates, giving the string array form that permission
         * requests take.
         */
        fun fromPermissionList(permissions: List<NotificationPermission>): Array<String> =
            permissions.map { it.permission }.toTypedArray()
    }
}
