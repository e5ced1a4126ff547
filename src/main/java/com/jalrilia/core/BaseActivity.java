/*
 * Abstract activity base that creates a PermissionManager in onCreate, passes new intents to Batch
 * and sends Android permission results on to the manager's callback. A result counts as granted
 * only when every entry is granted. A single denial shows either the manager's stored error
 * message or one looked up from the denied permission, while any other count shows a generic
 * message. getPermissionManager throws until onCreate has set the manager, so checkPermissions and
 * the result handlers depend on onCreate having run. Static snackbar and toast helpers are also
 * offered.
 */
package com.jalrilia.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.batch.android.Batch;
import com.jalrilia.training.R;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NotificationPermission;
import unnamed.PermissionManager;
import unnamed.SnackBarHelper;

/**
 * Base activity holding the permission manager and handling permission results.
 */
public abstract class BaseActivity extends AppCompatActivity implements PermissionManager.Callback {

    /**
     * Set in onCreate and read through getPermissionManager, which throws while this field is
     * still null.
     */
    public PermissionManager permissionManager;


    public BaseActivity() {

    }

    /**
     * Hides the status and navigation bars; the compat controller picks its implementation by API
     * level, newest first. Swiping from an edge shows them for a while.
     */
    public final void enableFulScreen(View view) {
        Window window = this.getWindow();
        WindowInsetsControllerCompat windowController = WindowCompat.getInsetsController(window, view);
        windowController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowController.hide(WindowInsetsCompat.Type.statusBars());
        windowController.hide(WindowInsetsCompat.Type.navigationBars());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built during onCreate, so getPermissionManager calls made before this point throw.
        permissionManager = new PermissionManager(this, this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each intent delivered to an already running instance is also handed to the Batch SDK.
        Batch.onNewIntent(this, intent);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager manager = getPermissionManager();

        // Denied results are negative, so the sum is zero only when every permission was granted.
        int result = 0;
        // An empty grantResults array counts as denied. For example,
        // results [0, -1] sum to -1, which counts as denied.
        if (grantResults.length != 0) {
            for (int grantResult : grantResults) {
                result += grantResult;
            }
        } else {
            result = PackageManager.PERMISSION_DENIED;
        }
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Results go through manager.callback rather than straight to this class's overrides,
            // and the granted permissions are passed as a List view of the same array.
            manager.callback.onPermissionsGranted(
                    ArraysKt.asList(permissions));
        } else {
            manager.callback.onPermissionsDenied(permissions);
        }
    }

    @Override
    public void onPermissionsDenied(String[] missingPermissions) {
        PermissionManager manager = getPermissionManager();
        // Exactly one missing permission gets a specific message; zero or two or more fall through
        // to the generic message.
        if (missingPermissions.length == 1) {
            Integer permissionError = manager.permissionError;
            // A non-null permissionError stored on the manager takes priority; otherwise the
            // message comes from the NotificationPermission entry matched to the single denied
            // permission.
            int errorMessageResId = permissionError != null ?
                    permissionError :
                    NotificationPermission.Companion.fromPermission(missingPermissions[0]).messageResId;

            manager.showError(errorMessageResId);
        } else {
            manager.showError(R.string.error_launch_app_permissions_denied_message);
        }
    }

    /**
     * Does nothing by default; subclasses override it to react to granted permissions.
     */
    @Override
    public void onPermissionsGranted(List<String> permissions) {
    }

    /**
     * Requests the given permissions.
     *
     * @param permissionError Optional error message resource id.
     * @param permissionList  Permissions to request.
     */
    public final void checkPermissions(Integer permissionError, List permissionList) {
        PermissionManager manager = getPermissionManager();
        // The raw list is converted through NotificationPermission.Companion.fromPermissionList
        // before it goes to the manager together with the optional error message.
        manager.request(permissionError, (NotificationPermission.Companion.fromPermissionList(permissionList)));
    }

    public static final int DEFAULT_VALUE = 0;

    public final PermissionManager getPermissionManager() {
        PermissionManager manager = this.permissionManager;
        if (manager == null) {
            // Throws an UninitializedPropertyAccessException naming the field; the throw null
            // after it is never reached and only lets this path end without a return.
            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
            throw null;
        }
        return manager;
    }

    public static void showSnackBar(BaseActivity activity, View view, int message) {
        // Builds and shows a SnackBarHelper on the given view with the message, passing 0 and two
        // nulls for its remaining arguments.
        new SnackBarHelper(view, message, 0, null, null).show();
    }

    public static void showToast(BaseActivity activity, Context context, int message) {
        // A null context fails here at once with an exception naming the parameter, before any
        // toast is built; the toast stays for LENGTH_LONG.
        Intrinsics.checkNotNullParameter(context, "context");
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
