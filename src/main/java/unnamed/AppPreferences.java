/*
 * Returns the app's shared preferences file, named after the package name plus "_preferences" and
 * opened in private mode (0).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
