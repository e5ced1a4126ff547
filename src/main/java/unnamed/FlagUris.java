package unnamed;

import android.net.Uri;

/**
 * The flag source uri of the measurement flags.
 */
public final class FlagUris {
    private FlagUris() {
    }

    public static Uri contentUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
    }
}
