/*
 * Returns the op package name that Android reports for the given Context.
 */
package unnamed;

import android.content.Context;

public final class PackageNameProvider {
    public static String getPackageName(Context context) {
        return context.getOpPackageName();
    }
}
