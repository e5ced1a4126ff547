package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jalrilia.training.R

/**
 * Requests runtime permissions for an activity, whose onRequestPermissionsResult reports back to
 * the callback; permissions already held are reported granted at once.
 */
class PermissionManager(private val activity: Activity, @JvmField val callback: Callback) {
    /** The error message resource of the last request, shown in place of the permission's own. */
    @JvmField var permissionError: Int? = null

    interface Callback {
        fun onPermissionsGranted(permissions: List<String>)

        fun onPermissionsDenied(missingPermissions: Array<String>)
    }

    fun request(permissionError: Int?, permissions: Array<String>) {
        this.permissionError = permissionError
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onPermissionsGranted(permissions.toList())
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    fun showError(messageResId: Int) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.error_launch_app_permissions_denied_title)
            .setMessage(messageResId)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
