/*
 * Static helpers: a lookup over two parallel arrays, and reading the google_app_id string resource
 * from a package's resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class GoogleAppIds {
    /**
     * Returns the value at the first index whose key equals str, where two nulls also match. Only
     * indexes present in both arrays are searched, and no match returns null.
     */
    public static String lookupValue(String str, String[] strArr, String[] strArr2) {
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            String str2 = strArr[i];
            if ((str == null && str2 == null) || (str != null && str.equals(str2))) {
                return strArr2[i];
            }
        }
        return null;
    }

    public static String getGoogleAppId(Context context, String str) {
        Preconditions2.checkNotNull(context);
        Resources resources = context.getResources();
        // A null or empty package name falls back to the resolved package name. An identifier of 0
        // means the resource does not exist, so null is returned.
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(str) ? PackageNameResolver.resolvePackageName(context) : str);
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }
}
