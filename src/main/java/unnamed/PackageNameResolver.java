package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class PackageNameResolver {


    /**
     * Uses the package that owns the merged play-services resources, which can differ from the
     * application id. Falls back to getPackageName when that resource is missing.
     */
    public static String resolvePackageName(Context context) {
        String packageName;
        try {
            Resources resources = context.getResources();
            packageName = resources.getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

}
