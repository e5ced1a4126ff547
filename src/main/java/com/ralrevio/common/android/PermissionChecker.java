/*
 * Checks whether the calling process or this app holds Android permissions by comparing
 * checkCallingOrSelfPermission with PERMISSION_GRANTED. The varargs methods loop over has and stop
 * at the first result that decides the answer.
 */
package com.ralrevio.common.android;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionChecker {

    /**
     * If no permissions are passed, the loop never runs and this returns true, while hasAny
     * returns false.
     */
    public static boolean hasAll(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!has(context, permission))
                return false;
        }
        return true;
    }

    public static boolean hasAny(Context context, String... permissions) {
        for (String permission : permissions) {
            if (has(context, permission))
                return true;
        }
        return false;
    }

    public static boolean has(Context context, String permission) {
        int permissionCheckResult = context.checkCallingOrSelfPermission(permission);
        return PackageManager.PERMISSION_GRANTED == permissionCheckResult;
    }
}
