/*
 * Returns the package that owns the google_app_id string resource. When Resources reports that id
 * as missing, it falls back to the context's own package name.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class PackageNameResolver {


    public static String resolvePackageName(Context context) {
        String packageName;
        try {
            Resources resources = context.getResources();
            packageName = resources.getResourcePackageName(R.string.google_app_id);
        } catch (Resources.NotFoundException e) {
            // Only Resources.NotFoundException is caught, so any other failure from getResources
            // propagates to the caller.
            packageName = context.getPackageName();
        }
        return packageName;
    }

}
