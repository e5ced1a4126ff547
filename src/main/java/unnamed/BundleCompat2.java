/*
 * Reads a Parcelable from a Bundle by key and expected class. On newer releases it uses the
 * class-checked platform getter; on older ones it uses the untyped getter followed by an instance
 * check.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BundleCompat2 {

    public static <T> T getParcelableCompat(Bundle bundle, String key, Class<T> clazz) {
        // From API 34 the typed Bundle getter filters by class itself.
        if (Build.VERSION.SDK_INT >= 34) {
            return Api33Helper.getParcelable(bundle, key, clazz);
        }
        Parcelable p = bundle.getParcelable(key);
        // A missing key yields null, and isInstance is false for null. So both a missing entry and
        // an entry of another class return null.
        if (clazz.isInstance(p)) {
            return (T) p;
        }
        return null;
    }

    public static final class Api33Helper {

        public static <T> ArrayList<T> getParcelableArrayList(Bundle bundle, String key, Class<? extends T> clazz) {
            return bundle.getParcelableArrayList(key, clazz);
        }

        public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
            return bundle.getParcelable(key, clazz);
        }
    }
}
