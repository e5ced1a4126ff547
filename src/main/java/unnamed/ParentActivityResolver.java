/*
 * Finds the parent activity declared for an activity and turns it into an Intent.
 * getParentActivityName reads ActivityInfo.parentActivityName and falls back to the
 * android.support.PARENT_ACTIVITY meta-data. Both Intent builders call it first for the child and
 * then again for the parent. If the parent declares no parent of its own, the Intent comes from
 * makeMainActivity; otherwise it only names the component.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

public final class ParentActivityResolver {
    /**
     * Throws NameNotFoundException when the package manager finds neither the child nor the
     * resolved parent component. The parent is placed in the child's package.
     */
    public static Intent getParentIntentForComponent(Context context, ComponentName childComponentName)
            throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, childComponentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName parentComponentName = new ComponentName(childComponentName.getPackageName(), parentActivityName);
        return getParentActivityName(context, parentComponentName) == null ? Intent.makeMainActivity(parentComponentName)
                : new Intent().setComponent(parentComponentName);
    }

    public static Intent getSupportParentIntent(AppCompatActivity activity) {
        // The activity's own getParentActivityIntent wins; the manifest lookup runs only when that
        // returns null.
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentActivityName;
        try {
            parentActivityName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // A missing child component becomes IllegalArgumentException, while a missing parent
            // yields null below.
            throw new IllegalArgumentException(e);
        }
        if (parentActivityName == null) {
            return null;
        }
        // The parent ComponentName takes its package from the activity context.
        ComponentName parentComponentName = new ComponentName(activity, parentActivityName);
        try {
            if (getParentActivityName(activity, parentComponentName) == null) {
                return Intent.makeMainActivity(parentComponentName);
            }
            return new Intent().setComponent(parentComponentName);
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }

    public static String getParentActivityName(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        int flags;
        // The flag set passed to getActivityInfo is chosen by SDK level: Q and above, 24 and
        // above, or older.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            flags = 269222528;
        } else {
            if (Build.VERSION.SDK_INT >= 24) {
                flags = 787072;
            } else {
                flags = 640;
            }
        }
        ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, flags);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        // With no meta-data bundle, or no value under the key, there is no declared parent and
        // null is returned.
        if (activityInfo.metaData == null) {
            return null;
        }
        String string = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot marks a name relative to the package, so ".Home" becomes the context's
        // package name followed by ".Home".
        if (string.charAt(0) == '.') {
            return context.getPackageName() + string;
        }
        return string;
    }
}
