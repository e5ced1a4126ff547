/*
 * Reads a bundle's parcelable through the class-typed lookup added in API 33.
 */
package unnamed;

import android.os.Bundle;

public final class BundleApi33 {

    public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
        return bundle.getParcelable(key, clazz);
    }
}
